package unnamed;

/* Stands in for the set-wrapper iterator's cursor: current = the current slot index. */
public class SetCursor {
    public int current = -1;
}
