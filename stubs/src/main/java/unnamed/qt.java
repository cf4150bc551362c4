/* Compose UI's Color companion under the R8 name qt: g = Color.Unspecified. */
package unnamed;

public final class qt {
    public static final long g = 16L;

    private qt() {
    }
}
