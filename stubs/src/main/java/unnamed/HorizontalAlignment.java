package unnamed;

/* Stands in for Compose UI's Alignment.Horizontal. */
public class HorizontalAlignment {
    public final String name;

    public HorizontalAlignment(String name) {
        this.name = name;
    }
}
