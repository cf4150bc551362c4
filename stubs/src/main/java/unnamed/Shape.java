package unnamed;

/* Stands in for Compose UI's Shape. */
public interface Shape {
}
