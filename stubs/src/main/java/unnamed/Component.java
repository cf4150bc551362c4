/*
 * Stands in for a marker interface the R8-merged CodecFactory implements (library unclear; nothing is called).
 */
package unnamed;

public interface Component {
}
