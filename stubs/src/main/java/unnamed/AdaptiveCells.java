/* Compose foundation's GridCells.Adaptive: cells at least minSize dp wide. */
package unnamed;

public final class AdaptiveCells {
    public final float minSize;

    /**
     * Accepts any minSize; Compose's GridCells.Adaptive requires it to be above zero.
     */
    public AdaptiveCells(float minSize) {
        this.minSize = minSize;
    }
}
