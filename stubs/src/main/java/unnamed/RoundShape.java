package unnamed;

/* Stands in for Compose foundation's RoundedCornerShape: corner radius in dp, or percent when percent is set. */
public class RoundShape implements Shape {
    public final float radius;
    public final boolean percent;

    public RoundShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }
}
