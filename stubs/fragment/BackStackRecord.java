// Stand-in for the AndroidX fragment transaction: collects add operations and applies them on commit.
package fragment;

import java.util.LinkedHashMap;

import lifecycle.LifecycleFragment;

public final class BackStackRecord {
    /** The AndroidX operation code for adding a fragment. */
    static final int OP_ADD = 1;

    private final BackNavigator manager;
    private final LinkedHashMap<String, LifecycleFragment> adds = new LinkedHashMap<>();

    public BackStackRecord(BackNavigator manager) {
        this.manager = manager;
    }

    /**
     * Keeps only adds, one per tag; AndroidX records every operation and container.
     */
    public void addOp(int containerViewId, LifecycleFragment fragment, String tag, int command) {
        if (command == OP_ADD) {
            adds.put(tag, fragment);
        }
    }

    /** Applies the operations at once; this stand-in keeps no state that a loss could affect. */
    public void commit(boolean allowStateLoss) {
        manager.added.putAll(adds);
    }
}
