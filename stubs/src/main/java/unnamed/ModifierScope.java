package unnamed;

/* Stands in for Compose UI's PointerIcon (the icon a hover-icon node shows). */
public class ModifierScope {
}
