/* material3's ColorScheme ; the stand-in's text fields take their colours from TextFieldColors. */
package unnamed;

public final class ColorScheme {
}
