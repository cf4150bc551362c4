package unnamed;

/* Stands in for Compose UI's Density. */
public interface DensityProvider {
}
