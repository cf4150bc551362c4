package unnamed;

/* Stands in for Compose UI's ModifierNodeElement under the name TextElement uses (= ModifierBase). */
public abstract class NodeElement extends ModifierBase {
}
