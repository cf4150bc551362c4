package unnamed;

/* Stands in for the type of Compose runtime's Composer.Empty marker. */
public final class EmptySlot {
    EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
