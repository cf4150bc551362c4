package unnamed;

/* Stands in for Compose UI's materializeModifier under PlaylistHeader's name (= NodeUtils). */
public class ModifierMaterializer extends NodeUtils {
}
