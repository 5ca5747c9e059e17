// Stand-in for Guava's EventBus as the pack download scheduler uses it: posted scheduling events
// go to the registered subscribers on the bus's executor.
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class Uploader {
  private final Executor executor;
  private final List<ListenerCallback> subscribers = new CopyOnWriteArrayList<>();

  public Uploader(Executor executor) {
    this.executor = executor;
  }

  public void register(ListenerCallback subscriber) {
    subscribers.add(subscriber);
  }

  public void post(Object event) {
    Log.d("Superpacks", "Event: " + event);
    // Unlike Guava, no subscribers means no DeadEvent.
    for (ListenerCallback subscriber : subscribers) {
      executor.execute(() -> subscriber.accept(event));
    }
  }
}
