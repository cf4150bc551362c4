package unnamed;

/* Stands in for Compose's MutableVector under its R8 name (HandlerRegistry.kt reads .j = content, .l = size). */
public class rs1 extends ObjectVector {
    public rs1(Object[] content) {
        super(content);
    }

    public Object[] getJ() {
        return content;
    }

    public int getL() {
        return size;
    }
}
