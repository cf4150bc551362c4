package unnamed;

/* Stands in for Compose UI's Alignment constants and ComposeUiNode's setters. */
public class UiConstants {
    public static final VerticalAlignment rowAlignment = new VerticalAlignment("CenterVertically");
    public static final VerticalAlignment buttonRowAlignment = new VerticalAlignment("CenterVertically");
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment("Start");
    public static final Alignment contentAlignment = new Alignment("Center");
    public static final Alignment iconAlignment = new Alignment("Center");
    public static final VerticalAlignment top = new VerticalAlignment("Top");
    public static final Alignment topStart = new Alignment("TopStart");
    public static final Alignment bottomEnd = new Alignment("BottomEnd");
    public static final Alignment bottomCenter = new Alignment("BottomCenter");
    /**
     * These setters are named tokens that Updaters.set compares by identity, while Compose's
     * setters are functions that write the property.
     */
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocalMap = new NodeSetter("locals");
    public static final NodeSetter setKeyHash = new NodeSetter("keyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");
}
