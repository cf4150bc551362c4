package unnamed;

/* Stands in for Compose UI's LayoutCoordinates: the packed position in the root. */
public interface Coordinates {
    long positionInRoot();
}
