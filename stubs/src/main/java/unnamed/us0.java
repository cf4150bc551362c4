package unnamed;

/* Stands in for the set-wrapper iterator's cursor (R8 name us0): k = the current slot index. */
public class us0 {
    public int k = -1;
}
