package unnamed;

/* Stands in for Compose UI vector's VectorNode (the base of VectorGroup and VectorPath). */
public abstract class PathNode {
}
