// Stand-in for androidx.activity's OnContextAvailableListener (the callbacks an activity runs once its context exists).
package unnamed;

public interface LifecycleCallback {
    /** Called by the activity before its onCreate body; by default runs onAvailable. */
    default void onContextAvailable() {
        onAvailable();
    }

    default void onAvailable() {
    }
}
