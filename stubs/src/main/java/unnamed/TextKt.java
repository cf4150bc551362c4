package unnamed;

/* Stands in for material3's Text under PlaylistHeader's name (= Texts). */
public class TextKt extends Texts {
}
