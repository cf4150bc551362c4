/* Compose foundation.layout's PaddingValues under the R8 name q02 (start, top, end, bottom in dp). */
package unnamed;

public final class q02 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public q02(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
