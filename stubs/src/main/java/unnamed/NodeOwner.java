package unnamed;

/* Stands in for Compose UI's Owner, the view that hosts layout nodes. */
public interface NodeOwner {
}
