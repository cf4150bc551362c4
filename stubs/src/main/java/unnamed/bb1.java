/* Compose foundation's LayoutWeightElement under its R8 name bb1: a modifier chain holding the app's WeightModifier. */
package unnamed;

import java.util.Collections;

public final class bb1 extends rp1 {
    public bb1(float weight, boolean fill) {
        super(Collections.singletonList(new WeightModifier(weight, fill)));
    }
}
