/* Compose UI's RectangleShape under its R8 type name jy0 (= RectShape). */
package unnamed;

public final class jy0 extends RectShape {
}
