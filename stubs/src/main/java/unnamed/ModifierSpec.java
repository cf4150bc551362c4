package unnamed;

/* Stands in for Compose UI's DpTouchBoundsExpansion (how far a hover-icon node's bounds reach). */
public class ModifierSpec {
}
