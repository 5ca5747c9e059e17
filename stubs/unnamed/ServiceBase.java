// Stand-in for the pack manager library's bound service base: hands out a binder through which
// clients request packs, and keeps the pack events it hears.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ServiceBase extends Service {
  /** The pack events heard since creation, as "pack:event". */
  public final List<String> events = new CopyOnWriteArrayList<>();

  protected final TaskRunner.PackListener listener =
      (packName, event) -> {
        Log.i("Superpacks", "Pack " + packName + ": " + event);
        events.add(packName + ":" + event);
      };

  protected RemoteCallbackList callbacks = new RemoteCallbackList<>();

  protected final IBinder binder = new PackBinder();

  protected abstract TaskRunner getSuperpacksManager();

  /** The binder clients get: requests and releases packs on the service's pack manager. */
  public class PackBinder extends Binder {
    public TaskRunner getManager() {
      return getSuperpacksManager();
    }

    public void requestPack(String packName, String manifestUrl, int priority) {
      getSuperpacksManager().requestPack(packName, manifestUrl, priority);
    }

    public void releasePack(String packName) {
      getSuperpacksManager().unselectPack(packName);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    getSuperpacksManager().listenerRegistry.register(listener);
    return binder;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    getSuperpacksManager().listenerRegistry.unregister(listener);
    callbacks.kill();
    return false;
  }
}
