/*
 * Adapts a bound function reference into the one-argument function the search field calls with
 * each new text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to PlaylistViewModel.setQuery(String): the search field's onValueChange. */
public final class SetQueryReference extends FunctionReferenceImpl implements ApplyFunction {
    public final byte kind;

    public SetQueryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object query) {
        ((PlaylistViewModel) this.receiver).setQuery((String) query);
        return Unit.INSTANCE;
    }
}
