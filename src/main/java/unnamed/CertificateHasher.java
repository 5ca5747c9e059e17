package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * A catch-all class of the first commit that carries several roles under one name. The role
 * written here is the pack download notification factory of AiAiForegroundTaskService (made with
 * no argument by the component); other roles belong to their owners.
 */
public class CertificateHasher {
  /** The channel of the pack download notification. */
  public static final String PACKS_CHANNEL_ID = "superpacks_downloads";

  public Context context;

  public CertificateHasher() {
  }

  public CertificateHasher(Context context) {
    this.context = context;
  }

  // Report-rows role (createCertificateHasher): the ClassificationResult store and the flags that
  // choose the rows the refresh counts and the federated example store reports.
  public Object statsStore;
  public AppOpsSettings config;

  public CertificateHasher(Object statsStore, AppOpsSettings config) {
    this.statsStore = statsStore;
    this.config = config;
  }

  /**
   * The rows to report (suspending): harmful or of a counted model, and reported fewer times than
   * the limit or of a counted model.
   */
  public Object hash(kotlin.coroutines.Continuation continuation) {
    java.util.List modelIds = config.countFilters();
    return ((StatsStore) statsStore).queryEvents(config.countWindow(), modelIds, modelIds, Verdict.HARMFUL, continuation);
  }

  /** The ongoing, silent notification shown while the pack tasks run in the foreground. */
  public Notification buildNotification(Context context) {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    if (manager != null && manager.getNotificationChannel(PACKS_CHANNEL_ID) == null) {
      manager.createNotificationChannel(new NotificationChannel(
          PACKS_CHANNEL_ID, "Model downloads", NotificationManager.IMPORTANCE_LOW));
    }
    return new Notification.Builder(context, PACKS_CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setContentTitle("Downloading models")
        .setOngoing(true)
        .build();
  }
}
