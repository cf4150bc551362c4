/* Compose foundation's shape factories under the R8 name wh2 (= Shapes): a = CircleShape, b = RoundedCornerShape(dp). */
package unnamed;

public final class wh2 {
    private wh2() {
    }

    public static RoundShape a() {
        return Shapes.circle();
    }

    public static RoundShape b(float radius) {
        return Shapes.rounded(radius);
    }
}
