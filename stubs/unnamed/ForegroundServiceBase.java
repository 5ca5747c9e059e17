// Stand-in for the pack manager library's foreground service base: shows its notification, runs
// the due downloads on its executor, then stops.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ForegroundServiceBase extends Service {
  public static final int NOTIFICATION_ID = 0x5350;

  protected abstract Notification createNotification();

  protected abstract TaskExecutor getTaskExecutor();

  /** The pack tasks of the service; the service runs none of them. */
  protected abstract List createTaskList();

  protected abstract SuperpacksManager createSuperpacksManager();

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    startForeground(NOTIFICATION_ID, createNotification());
    Executor executor = getTaskExecutor() != null ? getTaskExecutor() : CommonModule.provideCommon();
    executor.execute(
        () -> {
          try {
            createSuperpacksManager().runDownloadJob(-1);
          } catch (RuntimeException e) {
            Log.e("Superpacks", "Foreground pack tasks failed", e);
          } finally {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf(startId);
          }
        });
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
