/* Compose UI's ComposeUiNode holder under its R8 name rw: c = the companion (UiNodeFactory.Companion). */
package unnamed;

public final class rw {
    public static final UiNodeFactory c = UiNodeFactory.Companion;

    private rw() {
    }
}
