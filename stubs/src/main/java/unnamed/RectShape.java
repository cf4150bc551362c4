package unnamed;

/* Stands in for Compose UI's RectangleShape. */
public class RectShape implements Shape {
}
