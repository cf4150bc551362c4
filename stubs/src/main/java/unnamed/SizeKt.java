package unnamed;

/* Stands in for Compose foundation.layout's SizeKt under PlaylistHeader's name (= Sizes). */
public class SizeKt extends Sizes {
}
