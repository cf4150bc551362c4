/* Compose UI's Modifier companion (the empty modifier) under its R8 name op1 (= EmptyModifier.INSTANCE). */
package unnamed;

public final class op1 extends EmptyModifier {
    public static final op1 b = new op1();

    private op1() {
    }
}
