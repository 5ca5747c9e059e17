// Stand-in for androidx.lifecycle's LiveData (R8 name): a value that tells its observers of each change.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class abb {
    /** androidx.lifecycle's Observer. */
    public interface Observer {
        void onChanged(Object value);
    }

    private static final Object NOT_SET = new Object();

    private final List<Observer> observers = new ArrayList<>();
    private Object value = NOT_SET;

    public abb() {
    }

    public abb(Object value) {
        this.value = value;
    }

    /** Observes every change; an observer added after a value was set gets that value at once. */
    public final void observeForever(Observer observer) {
        Object current;
        synchronized (this) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
            current = value;
        }
        if (current != NOT_SET) {
            observer.onChanged(current);
        }
    }

    public final synchronized void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public final synchronized boolean hasObservers() {
        return !observers.isEmpty();
    }

    public final synchronized Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /**
     * There is no main-thread check here, unlike LiveData.
     */
    public void setValue(Object newValue) {
        List<Observer> targets;
        synchronized (this) {
            value = newValue;
            targets = new ArrayList<>(observers);
        }
        for (Observer observer : targets) {
            observer.onChanged(newValue);
        }
    }

    /** Sets the value on the main thread. */
    public void postValue(Object newValue) {
        // Every post is delivered here; LiveData delivers only the latest pending one.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
