/* A Compose helper under the R8 name py (library function unidentified): d = the poster's one-argument modifier,
 * which the stand-in passes on unchanged. */
package unnamed;

public final class py {
    private py() {
    }

    public static Modifier d(Modifier modifier) {
        return modifier;
    }
}
