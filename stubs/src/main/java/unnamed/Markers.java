package unnamed;

/* Stands in for Compose runtime's Composer.Companion: Empty is what rememberedValue answers for a new slot. */
public final class Markers {
    public static final EmptySlot Empty = new EmptySlot();

    private Markers() {
    }
}
