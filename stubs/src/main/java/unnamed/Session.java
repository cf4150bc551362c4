/*
 * Stands in for Compose runtime's Composer (ComposerImpl), as a RECORDING composer: it runs every body
 * (shouldExecute and the changed probes answer true), keeps remembered values by call order inside each
 * group, and records the emitted nodes as a ComposeNode tree for ComposeHost.
 *
 * The screens' no-argument callbacks are Releasable (release()) and their one-argument ones ApplyFunction
 * (apply(Object)); the Widgets, Background and text-field stand-ins fire them.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class Session {
    /* Every pass builds the nodes afresh, so the composer is always inserting. */
    public boolean inserting = true;
    public long compoundKeyHash;

    public final ComposeHost host;
    public final CoroutineScope scope;
    public final LocalMap locals;
    public final ComposeNode root = new ComposeNode("root");
    /* BackHandler callbacks registered in this pass, in call order. */
    public final List<Releasable> backHandlers = new ArrayList<>();
    private final Deque<ComposeNode> nodes = new ArrayDeque<>();
    private final Group rootGroup = new Group(0);
    private final Deque<Group> groups = new ArrayDeque<>();
    private final Deque<Long> keyHashes = new ArrayDeque<>();

    public Session(ComposeHost host, CoroutineScope scope, LocalMap locals) {
        this.host = host;
        this.scope = scope;
        this.locals = locals;
        begin();
    }

    /* Starts a pass: a fresh node tree, the group tree kept from the last pass. */
    public void begin() {
        root.children.clear();
        backHandlers.clear();
        nodes.clear();
        nodes.push(root);
        groups.clear();
        groups.push(rootGroup);
        rootGroup.begin();
        keyHashes.clear();
        compoundKeyHash = 0;
    }

    /* Ends a pass: groups not visited in it leave the composition. */
    public void end() {
        while (groups.size() > 1) {
            endGroup();
        }
        rootGroup.end();
    }

    // Groups: each keeps the remembered slots of its calls, by call order.
    public void startGroup(int key) {
        keyHashes.push(compoundKeyHash);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        Group group = groups.peek().child(key);
        group.begin();
        groups.push(group);
    }

    public void endGroup() {
        if (groups.size() > 1) {
            groups.pop().end();
            compoundKeyHash = keyHashes.pop();
        }
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /**
     * Always a fresh scope with no block; Compose may return null, for instance when the group
     * read no state.
     */
    public ScopeUpdate endRestartGroup() {
        endGroup();
        return new ScopeUpdate();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    /**
     * Always true, so every body runs; Compose skips a body whose parameters are unchanged and
     * that nothing invalidated.
     */
    public boolean shouldExecute(int dirtyBit0, boolean anyChanged) {
        return true;
    }

    /**
     * Does nothing, unlike Compose, which skips past the group's remaining slots and nodes.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Answers true without reading or storing a slot, as do the other changed probes; Compose
     * compares the value with the remembered one and stores it.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public void startDefaults() {
    }

    /* Defaults stay valid, so a caller that marks its arguments as given (bit 0) keeps them. */
    public boolean defaultsInvalid() {
        return false;
    }

    public void endDefaults() {
    }

    public Object rememberedValue() {
        return groups.peek().next();
    }

    public void updateRememberedValue(Object value) {
        groups.peek().update(value);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    /* Reads a CompositionLocal: the provided value or its default. */
    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public CoroutineContext applyCoroutineContext() {
        return scope.getCoroutineContext();
    }

    // Nodes.
    public void startReusableNode() {
    }

    public void createNode(NodeFactory factory) {
        openNode(new ComposeNode(factory.kind));
    }

    /**
     * Opens a new layout node on every pass; Compose's useNode reuses the node already in the
     * tree.
     */
    public void useNode() {
        openNode(new ComposeNode("layout"));
    }

    public void endNode(boolean isNode) {
        closeNode();
    }

    /* The node that setters and leaves apply to. */
    public ComposeNode currentNode() {
        return nodes.peek();
    }

    public ComposeNode addNode(ComposeNode node) {
        nodes.peek().children.add(node);
        return node;
    }

    public ComposeNode openNode(ComposeNode node) {
        addNode(node);
        nodes.push(node);
        return node;
    }

    public void closeNode() {
        if (nodes.size() > 1) {
            nodes.pop();
        }
    }

    /* One group's remembered slots and its child groups, by key and occurrence. */
    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        Map<String, Group> children = new HashMap<>();
        Map<String, Group> visited = new HashMap<>();
        final Map<Integer, Integer> counts = new HashMap<>();
        int cursor;
        int last = -1;

        Group(int key) {
            this.key = key;
        }

        void begin() {
            cursor = 0;
            last = -1;
            counts.clear();
            visited = new HashMap<>();
        }

        Group child(int key) {
            int n = counts.merge(key, 1, Integer::sum);
            String id = key + "#" + n;
            Group group = visited.get(id);
            if (group == null) {
                group = children.remove(id);
                if (group == null) {
                    group = new Group(key);
                }
                visited.put(id, group);
            }
            return group;
        }

        Object next() {
            last = cursor++;
            return last < slots.size() ? slots.get(last) : Markers.Empty;
        }

        void update(Object value) {
            int index = last < 0 ? cursor++ : last;
            while (slots.size() <= index) {
                slots.add(Markers.Empty);
            }
            Object old = slots.set(index, value);
            if (old != value && old instanceof Disposable) {
                ((Disposable) old).dispose();
            }
            if (old != value && value instanceof Disposable) {
                ((Disposable) value).onAttached();
            }
        }

        /* Groups not visited in this pass leave: their remembered observers are disposed. */
        void end() {
            for (Group gone : children.values()) {
                gone.dispose();
            }
            children = visited;
        }

        void dispose() {
            for (Object slot : slots) {
                if (slot instanceof Disposable) {
                    ((Disposable) slot).dispose();
                }
            }
            for (Group child : children.values()) {
                child.dispose();
            }
        }
    }
}
