/*
 * Stand-in for coil3.Uri: the data type the network fetcher serves.
 */
package unnamed;

public final class FetchTarget {
}
