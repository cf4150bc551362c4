package unnamed;

/* Stands in for Compose foundation.layout's Spacer under PlaylistHeader's name (= Widgets.spacer). */
public class SpacerKt extends Widgets {
}
