package unnamed;

/* Stands in for Compose foundation's shape factories: CircleShape and RoundedCornerShape(dp). */
public class Shapes {
    private static final RoundShape CIRCLE = new RoundShape(50.0f, true);

    public static RoundShape circle() {
        return CIRCLE;
    }

    public static RoundShape rounded(float radius) {
        return new RoundShape(radius, false);
    }
}
