// Stand-in for the pack manager's listener call: what ComponentStore.dispatchToListeners hands
// each registered listener on the executor.
package unnamed;

public interface ListenerAction {
    void dispatch(Object listener);
}
