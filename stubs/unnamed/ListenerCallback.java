// Stand-in for the pack manager's listener call (a Consumer): delivered to each registered listener.
package unnamed;

public interface ListenerCallback {
  void accept(Object listener);
}
