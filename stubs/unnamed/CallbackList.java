// Stand-in for the pack manager's list of registered callbacks, told of each posted event.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackList {
  private final List<Object> callbacks = new CopyOnWriteArrayList<>();

  public void add(Object callback) {
    callbacks.add(callback);
  }

  public void remove(Object callback) {
    callbacks.remove(callback);
  }

  public void post(ListenerCallback call) {
    for (Object callback : callbacks) {
      call.accept(callback);
    }
  }

  public int size() {
    return callbacks.size();
  }
}
