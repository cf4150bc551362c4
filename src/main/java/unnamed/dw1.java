package unnamed;

/** String concatenation of five parts under its R8 name (= StringJoin.concat). */
public final class dw1 {
    private dw1() {
    }

    public static String f(String a, String b, String c, String d, String e) {
        return StringJoin.concat(a, b, c, d, e);
    }
}
