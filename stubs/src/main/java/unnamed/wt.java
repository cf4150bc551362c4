/* material3's ColorScheme under the R8 name wt; the stand-in's text fields take their colours from yz2. */
package unnamed;

public final class wt {
}
