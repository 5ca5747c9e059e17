/*
 * Holds a component's id, its owning Fragment, lifecycle states and request fields. Both argument
 * constructors start state and targetState at RESUMED and differ only in the fromBytes flag they
 * set.
 */
package unnamed;

final class ComponentState {

    int id;
    LifecycleState state;
    boolean fromBytes;
    LifecycleState targetState;
    int resultCode;
    int requestCode;
    Fragment owner;
    int flags;
    int windowMode;

    /**
     * Leaves every field at its default value: zero, false or null.
     */
    public ComponentState() {
    }

    // The byte array only selects this constructor; its content is not read.
    public ComponentState(int id, Fragment fragment, byte[] bytes) {
        this.id = id;
        owner = fragment;
        fromBytes = true;
        targetState = state = LifecycleState.RESUMED;
    }

    public ComponentState(int id, Fragment fragment) {
        this.id = id;
        owner = fragment;
        fromBytes = false;
        targetState = state = LifecycleState.RESUMED;
    }
}
