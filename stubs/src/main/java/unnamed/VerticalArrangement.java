package unnamed;

/* Stands in for Compose foundation.layout's Arrangement.Vertical. */
public interface VerticalArrangement {
}
