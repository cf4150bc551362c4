package unnamed;

public final class WindowRange {
    public final SourceRange source;
    public final int size;
    public final int startIndex;

    public WindowRange(int startIndex, int size, SourceRange source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // Rules: startIndex >= 0 and size > 0. Fields are assigned before the checks, and each
        // failure passes only its message to fail.
        if (startIndex < 0) {
            Preconditions.fail("startIndex should be >= 0");
        }
        if (size <= 0) {
            Preconditions.fail("size should be > 0");
        }
    }
}
