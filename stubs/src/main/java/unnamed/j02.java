package unnamed;

/* Stands in for Compose UI's Owner under its R8 name j02 (= NodeOwner). */
public interface j02 extends NodeOwner {
}
