package unnamed;

/* Stands in for Compose UI's two-dimensional Alignment (TopStart, Center, ...). */
public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }
}
