package unnamed;

/* Stands in for Compose UI geometry's Rect (R8 name gd2). */
public final class gd2 {
    public final float left, top, right, bottom;

    public gd2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
