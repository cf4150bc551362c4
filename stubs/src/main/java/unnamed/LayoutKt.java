package unnamed;

/* Stands in for Compose foundation.layout's padding and Arrangement.Start under PlaylistHeader's names (= Layouts). */
public class LayoutKt extends Layouts {
    public static final HorizontalArrangement ROW_ARRANGEMENT = rowArrangement;
}
