package unnamed;

/* Stands in for Compose UI's chained text-input interceptor path; the stand-in has no interceptors. */
public final class TextInputInterceptors {
    private TextInputInterceptors() {
    }

    public static void interceptedTextInputSession() {
        throw new IllegalStateException("Text input interceptors are not supported");
    }
}
