package unnamed;

/* Stands in for the source a WindowRange is a window of (its library is not identified). */
public interface SourceRange {
}
