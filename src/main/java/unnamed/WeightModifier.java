/*
 * Modifier element carrying a layout weight and a fill flag. create builds a WeightNode from them
 * and update copies them into an existing node. equals and hashCode use only these two values.
 */
package unnamed;

public final class WeightModifier extends ModifierBase {
    public final boolean fill;
    public final float weight;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final PrefetchNodeBase create() {
        WeightNode node = new WeightNode();
        node.weight = this.weight;
        node.fill = this.fill;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        WeightModifier other = obj instanceof WeightModifier ? (WeightModifier) obj : null;
        // weight is compared with !=, so a NaN weight never equals another element.
        if (other == null || this.weight != other.weight || this.fill != other.fill) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(PrefetchNodeBase prefetchNode) {
        WeightNode node = (WeightNode) prefetchNode;
        node.weight = this.weight;
        node.fill = this.fill;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and this is added to 31 times
        // the float's bit-based hash.
        return Boolean.hashCode(this.fill) + Float.hashCode(this.weight) * 31;
    }
}
