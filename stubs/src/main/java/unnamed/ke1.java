package unnamed;

/* Stands in for Compose UI's PlatformTextInputModifierNode (R8 name ke1); j = its Modifier.Node. */
public interface ke1 {
    PrefetchNodeBase getJ();
}
