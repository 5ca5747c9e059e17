// Stand-in for androidx.lifecycle's LifecycleRegistry (R8 name): current state and observers
// brought up or down to it, in the order they were added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aaq {
    private final aat owner;
    private aap state = aap.INITIALIZED;
    private final List<Object[]> observers = new ArrayList<>();

    public aaq(aat owner) {
        this.owner = owner;
    }

    public final aap a() {
        return state;
    }

    /** handleLifecycleEvent */
    public final void b(aao event) {
        // There is no main-thread check here; androidx's LifecycleRegistry throws
        // IllegalStateException off the main thread.
        state = event.a();
        sync();
    }

    /** addObserver: the observer gets the events up to the current state at once. */
    public final void c(Object observer) {
        Object[] entry = {observer, aaw.c(observer), aap.INITIALIZED};
        observers.add(entry);
        sync();
    }

    /** removeObserver */
    public final void d(Object observer) {
        observers.removeIf(entry -> entry[0] == observer);
    }

    private void sync() {
        for (Object[] entry : new ArrayList<>(observers)) {
            aap current = (aap) entry[2];
            while (current.compareTo(state) < 0) {
                aao up = aao.b(aap.values()[current.ordinal() + 1]);
                if (up == null) {
                    entry[2] = current = aap.values()[current.ordinal() + 1];
                    continue;
                }
                current = up.a();
                entry[2] = current;
                ((aar) entry[1]).a(owner, up);
            }
            while (current.compareTo(state) > 0) {
                aao down = aao.c(current);
                if (down == null) {
                    entry[2] = current = state;
                    break;
                }
                current = down.a();
                entry[2] = current;
                ((aar) entry[1]).a(owner, down);
            }
        }
    }
}
