package unnamed;

/** Kotlin's exhaustive-when failure under its R8 name (= Errors.noWhenBranch). */
public final class w40 {
    private w40() {
    }

    public static void b() {
        Errors.noWhenBranch();
    }
}
