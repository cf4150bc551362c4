package unnamed;

/* Stands in for Compose foundation's MutableInteractionSource. */
public class InteractionSource {
}
