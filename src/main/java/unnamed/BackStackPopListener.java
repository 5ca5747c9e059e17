/*
 * Starts a back-stack pop for the held FragmentManager2, then tells its status listeners about the
 * fragments touched. matches marks the top entry's fragments as pending pop and hands the pop
 * itself to executePop, whose boolean it returns. When status listeners exist and records were
 * produced, it gathers the fragments of every record before notifying.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class BackStackPopListener implements ArrayListMatcher {
    final FragmentManager2 manager;

    public BackStackPopListener(FragmentManager2 fm) {
        this.manager = fm;
    }

    @Override
    public final boolean matches(ArrayList records, ArrayList isRecordPop) {
        boolean catchUndo;
        FragmentManager2 fragmentManager = this.manager;
        if (FragmentManager2.isLoggable(2)) {
            Objects.toString(fragmentManager.name);
        }
        // With an empty back stack, executePop is skipped and the method reports false.
        if (fragmentManager.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            catchUndo = false;
        } else {
            ArrayList arrayList = fragmentManager.backStack;
            // The last element is the top of the stack; it becomes currentEntry before its
            // operations' owners are flagged pendingPop.
            fragmentManager.currentEntry = (FragmentTransactionImpl) arrayList.get(arrayList.size() - 1);
            List operations = fragmentManager.currentEntry.operations;
            int size = operations.size();
            for (int i = 0; i < size; i++) {
                ComponentState op = (ComponentState) operations.get(i);
                Fragment fragment = op.owner;
                if (fragment != null) {
                    fragment.pendingPop = true;
                }
            }
            // The arguments -1 and 0 are passed through unchanged, and the boolean returned here
            // becomes this method's result.
            catchUndo = fragmentManager.executePop(records, isRecordPop, -1, 0);
        }
        if (!fragmentManager.statusListeners.isEmpty() && records.size() > 0) {
            ((Boolean) isRecordPop.get(records.size() - 1)).booleanValue();
            // A LinkedHashSet keeps first-seen order and drops a fragment found in several
            // records, so each fragment is counted once.
            Set set = new LinkedHashSet();
            int recordCount = records.size();
            for (int i = 0; i < recordCount; i++) {
                set.addAll(FragmentManager2.collectFragments((FragmentTransactionImpl) records.get(i)));
            }
            // Notify every listener once per affected fragment.
            List listeners = fragmentManager.statusListeners;
            int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++) {
                StatusListener listener = (StatusListener) listeners.get(i);
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Fragment fragment = (Fragment) iterator.next();
                    listener.onDestroy();
                }
            }
        }
        return catchUndo;
    }
}
