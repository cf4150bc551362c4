package unnamed;

/** UiState's Compose stability flag ($stable) under its R8 name; StatusScreen reads it into unused locals. */
public final class cy0 {
    public static final int s = 0;
}
