/* Compose UI's Modifier under its R8 name rp1 (PlayerScreens): the same element chain as UiModifier; c = then. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class rp1 extends UiModifier {
    public rp1(List<Object> elements) {
        super(elements);
    }

    public static rp1 of(Modifier modifier) {
        if (modifier instanceof rp1) {
            return (rp1) modifier;
        }
        List<Object> elements = new ArrayList<>();
        if (modifier != null) {
            modifier.collect(elements);
        }
        return new rp1(elements);
    }

    public final rp1 c(Modifier other) {
        return of(then(other));
    }
}
