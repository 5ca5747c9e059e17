// Stand-in for androidx.lifecycle's DefaultLifecycleObserver/FullLifecycleObserver (R8 name).
package unnamed;

public interface aag extends aas {
    default void onCreate(aat owner) {
    }

    default void onStart(aat owner) {
    }

    default void onResume(aat owner) {
    }

    default void onPause(aat owner) {
    }

    default void onStop(aat owner) {
    }

    default void onDestroy(aat owner) {
    }
}
