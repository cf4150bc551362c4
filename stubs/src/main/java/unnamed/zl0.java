package unnamed;

/* Stands in for Compose UI's chained text-input interceptor path (R8 name zl0); the stand-in has no interceptors. */
public final class zl0 {
    private zl0() {
    }

    public static void n() {
        throw new IllegalStateException("Text input interceptors are not supported");
    }
}
