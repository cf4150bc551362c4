package unnamed;

/* Stands in for Compose UI's DrawScope: records the colour drawn with. */
public class DrawScope {
    public Long color;
}
