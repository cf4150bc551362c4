/* Compose runtime's Composer.Companion under the R8 name xw: a = Empty (Markers.Empty). */
package unnamed;

public final class xw {
    public static final EmptySlot a = Markers.Empty;

    private xw() {
    }
}
