package unnamed;

/* Stands in for Compose foundation's BringIntoViewRequesterNode (R8 name vm): records the rectangles it is asked to show. */
public class vm {
    public final java.util.List<gd2> requested = new java.util.ArrayList<>();
}
