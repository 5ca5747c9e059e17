// Stand-in for androidx.fragment's FragmentManager: runs committed transactions on FragmentStore and
// keeps the added fragments at the host's state.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FragmentManager2 {
    public final FragmentStore fragmentStore = new FragmentStore();
    public final ArrayList backStack = new ArrayList();
    public FragmentTransactionImpl currentEntry;
    public final ArrayList statusListeners = new ArrayList();
    public String name;
    final ag host;
    final Fragment parent;
    int curState = Fragment.INITIALIZING;
    private final ArrayList pending = new ArrayList();
    private boolean executing;
    private final Runnable execCommit = this::execPendingActions;

    public FragmentManager2(ag host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        this.name = parent != null ? parent.toString() : (host != null ? host.getClass().getSimpleName() : null);
        fragmentStore.host = new bg(true);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    final ag activity() {
        return host != null ? host : (parent != null ? parent.host : null);
    }

    final View findContainer(int id) {
        if (parent != null) {
            return parent.view != null ? parent.view.findViewById(id) : null;
        }
        return host != null ? host.findViewById(id) : null;
    }

    /** Queues a committed transaction; it runs on the main thread, or at the host's next state change. */
    final void enqueueAction(FragmentTransactionImpl record) {
        synchronized (pending) {
            pending.add(record);
            if (pending.size() == 1) {
                new Handler(Looper.getMainLooper()).post(execCommit);
            }
        }
    }

    public final boolean executePendingTransactions() {
        return execPendingActions();
    }

    /**
     * Reentry returns false here; androidx throws IllegalStateException when already executing
     * transactions.
     */
    final boolean execPendingActions() {
        if (executing) {
            return false;
        }
        boolean didSomething = false;
        executing = true;
        try {
            while (true) {
                ArrayList records;
                synchronized (pending) {
                    if (pending.isEmpty()) {
                        break;
                    }
                    records = new ArrayList(pending);
                    pending.clear();
                }
                for (Object record : records) {
                    FragmentTransactionImpl transaction = (FragmentTransactionImpl) record;
                    transaction.executeOps();
                    if (transaction.inBackStack) {
                        backStack.add(transaction);
                    }
                }
                didSomething = true;
            }
        } finally {
            executing = false;
        }
        if (didSomething) {
            moveAll();
        }
        return didSomething;
    }

    final void addFragment(Fragment fragment) {
        fragment.fragmentManager = this;
        if (fragmentStore.getFragmentManagerState(fragment.who) == null) {
            fragmentStore.makeActive(new FragmentManagerState(this, fragment));
        }
        fragment.removing = false;
        fragmentStore.addFragment(fragment);
    }

    final void removeFragment(Fragment fragment) {
        fragmentStore.removeFragment(fragment);
        fragment.removing = true;
    }

    /** Moves every active fragment to its expected state and drops the removed ones. */
    final void moveAll() {
        for (Object o : fragmentStore.getActiveFragmentManagerStates()) {
            FragmentManagerState state = (FragmentManagerState) o;
            state.moveToExpectedState();
            if (state.fragment.removing && state.fragment.state == Fragment.INITIALIZING) {
                fragmentStore.makeInactive(state);
            }
        }
        fragmentStore.burpActive();
    }

    final void dispatchState(int state) {
        curState = state;
        moveAll();
    }

    /** Pops the top back stack entry (id -1) into records. */
    final boolean executePop(ArrayList records, ArrayList isRecordPop, int id, int flags) {
        if (backStack.isEmpty()) {
            return false;
        }
        records.add(backStack.remove(backStack.size() - 1));
        isRecordPop.add(Boolean.TRUE);
        return true;
    }

    static Set collectFragments(FragmentTransactionImpl record) {
        Set fragments = new LinkedHashSet();
        for (Object o : record.operations) {
            Fragment fragment = ((ComponentState) o).owner;
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    public final boolean popBackStackImmediate() {
        execPendingActions();
        ArrayList records = new ArrayList();
        ArrayList isRecordPop = new ArrayList();
        boolean popped = new BackStackPopListener(this).matches(records, isRecordPop);
        currentEntry = null;
        for (Object record : records) {
            ((FragmentTransactionImpl) record).executePopOps();
        }
        if (popped) {
            for (Object o : fragmentStore.getFragments()) {
                ((Fragment) o).pendingPop = false;
            }
            moveAll();
        }
        return popped;
    }

    public final List getFragments() {
        return fragmentStore.getFragments();
    }

    /**
     * Only added fragments are searched; androidx then also searches the active ones.
     */
    public final Fragment findFragmentById(int id) {
        List added = fragmentStore.getFragments();
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) added.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public final Fragment findFragmentByTag(String tag) {
        List added = fragmentStore.getFragments();
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public final int getBackStackEntryCount() {
        return backStack.size();
    }

    public final FragmentTransactionImpl beginTransaction() {
        return new FragmentTransactionImpl(this);
    }
}
