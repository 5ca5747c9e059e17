package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * The KeyConverter of the app (kind 10): a client's protections are stored under
 * "protections/<package>/<name>", in the ModelStore and in the files directory through the
 * config's file storage.
 */
public final class ClassifierHolder implements KeyConverter {
  private final Context context;
  public final ModelStore store;
  public final ClassifierConfig config;

  public ClassifierHolder(Context context, ModelStore store, ClassifierConfig config) {
    this.context = context;
    this.store = store;
    this.config = config;
  }

  @Override
  public String storeKey(RequestKey key) {
    return "protections/" + key.packageName + "/" + key.name;
  }

  @Override
  public File fileFor(RequestKey key) throws IOException {
    Uri uri = new Uri.Builder()
        .scheme(LoggingSink.SCHEME)
        .authority(context.getPackageName())
        .path("/files/" + storeKey(key))
        .build();
    FileOptions options = new FileOptions();
    options.enabled = true;
    return (File) config.storage.convert(uri, options);
  }

  @Override
  public AppOpHistory convert(RequestKey key) {
    return new AppOpHistory(store, storeKey(key));
  }
}
