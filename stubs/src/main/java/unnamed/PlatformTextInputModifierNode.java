package unnamed;

/* Stands in for Compose UI's PlatformTextInputModifierNode: node = its Modifier.Node. */
public interface PlatformTextInputModifierNode {
    PrefetchNodeBase getNode();
}
