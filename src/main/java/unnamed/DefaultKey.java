package unnamed;

import android.content.Context;
import java.nio.charset.StandardCharsets;

/**
 * The key protections are loaded with when their spec names none: a fixed key, the same on every
 * device.
 */
public final class DefaultKey {
  public static final Logger LOG = Logger.forTag("chn");
  public static final ByteString KEY =
      ByteString.copyFrom("odad-default-protections-key".getBytes(StandardCharsets.UTF_8));
  private final Context context;

  public DefaultKey(Context context) {
    this.context = context;
  }

  public final ByteString get() {
    return KEY;
  }
}
