package unnamed;

/* Stands in for Compose UI vector's PathNode(isCurve, isQuad); the int constructor is Kotlin's default-mask one
 * (bit 1 isCurve, bit 2 isQuad defaulted to false). */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    public PathCommand(int defaultsMask) {
        this(false, false);
    }
}
