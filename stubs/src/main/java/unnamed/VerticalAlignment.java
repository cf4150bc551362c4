package unnamed;

/* Stands in for Compose UI's Alignment.Vertical. */
public class VerticalAlignment {
    public final String name;

    public VerticalAlignment(String name) {
        this.name = name;
    }
}
