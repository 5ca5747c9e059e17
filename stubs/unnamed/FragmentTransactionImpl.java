// Stand-in for androidx.fragment's BackStackRecord: a committed transaction that its manager runs
// (and reverses when popped).
package unnamed;

import java.util.ArrayList;

public final class FragmentTransactionImpl extends FragmentTransactionBuilder {
    final FragmentManager2 manager;
    /** The operations of this record (the transaction's ops). */
    final ArrayList operations;
    private boolean committed;

    public FragmentTransactionImpl(FragmentManager2 manager) {
        this.manager = manager;
        this.operations = this.ops;
    }

    @Override
    public final void commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueueAction(this);
    }

    public final void commitNow() {
        disallowAddToBackStack();
        committed = true;
        executeOps();
        manager.moveAll();
    }

    final void executeOps() {
        for (Object o : operations) {
            ComponentState op = (ComponentState) o;
            switch (op.id) {
                case 1:
                    manager.addFragment(op.owner);
                    break;
                case 3:
                    manager.removeFragment(op.owner);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.id);
            }
        }
    }

    final void executePopOps() {
        for (int i = operations.size() - 1; i >= 0; i--) {
            ComponentState op = (ComponentState) operations.get(i);
            switch (op.id) {
                case 1:
                    manager.removeFragment(op.owner);
                    break;
                case 3:
                    manager.addFragment(op.owner);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.id);
            }
        }
    }
}
