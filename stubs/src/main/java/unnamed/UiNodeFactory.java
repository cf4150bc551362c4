package unnamed;

/* Stands in for Compose UI's ComposeUiNode.Companion. */
public class UiNodeFactory {
    public static final UiNodeFactory Companion = new UiNodeFactory();
}
