package unnamed;

/* Stands in for Compose foundation's BringIntoViewRequesterNode: records the rectangles it is asked to show. */
public class BringIntoViewRequesterNode {
    public final java.util.List<Rect> requested = new java.util.ArrayList<>();
}
