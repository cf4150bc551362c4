package unnamed;

/* Stands in for Compose UI text's FontFamily.Resolver. */
public class FontResolver {
}
