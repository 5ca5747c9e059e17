/*
 * Interface with one method, inject, that takes a StartPeriodicWorkReceiver.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.impl.StartPeriodicWorkReceiver;

public interface ReceiverInjector {
  void inject(StartPeriodicWorkReceiver receiver);
}
