/* Compose foundation's GridCells.Adaptive under the R8 name zt0: cells at least minSize dp wide. */
package unnamed;

public final class zt0 {
    public final float minSize;

    public zt0(float minSize) {
        this.minSize = minSize;
    }
}
