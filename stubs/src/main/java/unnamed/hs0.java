package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/* Stands in for Compose runtime's Composer under its R8 name hs0 (PlayerScreens): a thin subclass of Session.
 * ComposeHost composes with an hs0, so PlayerScreens' casts hold. The lettered members forward to Session's. */
public class hs0 extends Session {
    /* inserting (S), compoundKeyHash (T, kept in step with the groups) and applyCoroutineContext (R). */
    public boolean S;
    public long T;
    public final CoroutineContext R;

    public hs0(ComposeHost host, CoroutineScope scope, LocalMap locals) {
        super(host, scope, locals);
        S = inserting;
        R = applyCoroutineContext();
    }

    @Override
    public void begin() {
        super.begin();
        T = compoundKeyHash;
    }

    @Override
    public void startGroup(int key) {
        super.startGroup(key);
        T = compoundKeyHash;
    }

    @Override
    public void endGroup() {
        super.endGroup();
        T = compoundKeyHash;
    }

    public void a0(int key) {
        startRestartGroup(key);
    }

    public uc2 t() {
        return endRestartGroup() == null ? null : new uc2();
    }

    public boolean R(int dirtyBit0, boolean anyChanged) {
        return shouldExecute(dirtyBit0, anyChanged);
    }

    public void U() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void W() {
        startDefaults();
    }

    public boolean A() {
        return defaultsInvalid();
    }

    public void q() {
        endDefaults();
    }

    public Object O() {
        return rememberedValue();
    }

    public void j0(Object value) {
        updateRememberedValue(value);
    }

    public void Z(int key) {
        startReplaceGroup(key);
    }

    public void s() {
        endReplaceGroup();
    }

    public void c0() {
        startReusableNode();
    }

    public void k(vx factory) {
        createNode(factory.factory);
    }

    public void m0() {
        useNode();
    }

    /* end(isNode): closes the node being emitted, or else the group opened last (Z). */
    public void p(boolean isNode) {
        if (isNode) {
            endNode(true);
        } else {
            endGroup();
        }
    }

    public void r() {
        endNode(true);
    }

    public boolean C() {
        return inserting;
    }

    public u22 l() {
        return (u22) currentLocalMap();
    }

    public u22 y() {
        return (u22) currentLocalMap();
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }
}
