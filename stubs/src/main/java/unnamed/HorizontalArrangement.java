package unnamed;

/* Stands in for Compose foundation.layout's Arrangement.Horizontal. */
public interface HorizontalArrangement {
}
