/* material3's LocalColorScheme under the R8 name yt: a = the local, whose default is a ColorScheme. */
package unnamed;

public final class yt {
    public static final CompositionLocal a = new CompositionLocal(wt::new);

    private yt() {
    }
}
