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

  /**
   * This form leaves context null; buildNotification works only from its own argument.
   */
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
    // The same model id list fills both conditions of the doc comment: the counted models and
    // those exempt from the report limit.
    java.util.List modelIds = config.countFilters();
    return ((StatsStore) statsStore).queryEvents(config.countWindow(), modelIds, modelIds, Verdict.HARMFUL, continuation);
  }

  // Digest role (mapProvider, kind 29): the SHA-256 digest of a package's signing certificates.
  // The digest store and the future factory are kept as given; digests are remembered per package
  // version and update time, so an updated package is hashed again.
  public Object digestStore;
  public FutureFactory futureFactory;
  private final java.util.Map<String, byte[]> digests = new java.util.concurrent.ConcurrentHashMap<>();

  public CertificateHasher(Object digestStore, FutureFactory futureFactory) {
    this.digestStore = digestStore;
    this.futureFactory = futureFactory;
  }

  /**
   * For example "pkg/42/1000". A reinstall with the same version but a newer update time gets a
   * new key, so it is hashed again.
   */
  private static String versionKey(android.content.pm.PackageInfo packageInfo) {
    return packageInfo.packageName + "/" + packageInfo.getLongVersionCode() + "/" + packageInfo.lastUpdateTime;
  }

  /** Hashes the signing certificates (suspending form; answers without suspending). */
  public Object computeSha256Digest(android.content.pm.PackageInfo packageInfo, kotlin.coroutines.Continuation<? super byte[]> continuation) {
    java.security.MessageDigest sha256;
    try {
      // A new MessageDigest is made on every call because instances are not thread-safe. Java
      // platforms must provide SHA-256, so the catch should not be reached.
      sha256 = java.security.MessageDigest.getInstance("SHA-256");
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
    android.content.pm.Signature[] signers = null;
    // signingInfo is preferred over the older signatures field. When neither is set, the digest
    // covers no bytes and is still cached.
    if (packageInfo.signingInfo != null) {
      signers = packageInfo.signingInfo.getApkContentsSigners();
    } else if (packageInfo.signatures != null) {
      signers = packageInfo.signatures;
    }
    if (signers != null) {
      // The digest depends on the order of the signers: the same certificates in a different order
      // give a different value.
      for (android.content.pm.Signature signer : signers) {
        sha256.update(signer.toByteArray());
      }
    }
    byte[] digest = sha256.digest();
    // Each compute overwrites the entry of this key.
    digests.put(versionKey(packageInfo), digest);
    return digest;
  }

  /** computeSha256Digest under the name the package lookups call it by. */
  public Object computeDigest(android.content.pm.PackageInfo packageInfo, kotlin.coroutines.Continuation<? super byte[]> continuation) {
    return computeSha256Digest(packageInfo, continuation);
  }

  /** The digest already computed for this version of the package, or null. */
  public Object computeCachedDigest(android.content.pm.PackageInfo packageInfo, kotlin.coroutines.Continuation<? super byte[]> continuation) {
    // This never computes and never suspends. It gives null until computeSha256Digest has run for
    // this exact key.
    return digests.get(versionKey(packageInfo));
  }

  /** The ongoing, silent notification shown while the pack tasks run in the foreground. */
  public Notification buildNotification(Context context) {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    // The channel is created only once. IMPORTANCE_LOW keeps the notification silent.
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
