/* Compose UI's LocalContext holder under the R8 name r6: b = Locals.context. */
package unnamed;

public final class r6 {
    public static final CompositionLocal b = Locals.context;

    private r6() {
    }
}
