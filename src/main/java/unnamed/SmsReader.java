package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the SMS inbox and sent box for the messaging features. Only messages newer than the
 * read_sms_seconds flag are read, and nothing is read without the READ_SMS permission.
 */
public final class SmsReader implements SmsDataSource {
  public static final Logger LOG = Logger.forName("SmsReader");
  /** How far back messages are read when the flag is not set. */
  public static final Duration DEFAULT_LOOKBACK = Duration.ofDays(1);

  private final Context context;
  private final AppOpsSettings settings;

  public SmsReader(Context context, AppOpsSettings settings) {
    this.context = context;
    this.settings = settings;
  }

  /** One message: when it was received or sent, and its text. */
  public static final class Message extends InstalledPackage {
    public final Instant timestamp;
    public final String text;

    public Message(Instant timestamp, String text) {
      super(timestamp, text, null);
      this.timestamp = timestamp;
      this.text = text;
    }
  }

  @Override
  public boolean hasSmsAccess() {
    return context.checkSelfPermission(Manifest.permission.READ_SMS)
        == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public List getInboxMessages() {
    return read(Telephony.Sms.Inbox.CONTENT_URI);
  }

  @Override
  public List getOutgoingMessages() {
    return read(Telephony.Sms.Sent.CONTENT_URI);
  }

  private List<Message> read(Uri uri) {
    List<Message> messages = new ArrayList<>();
    // Checked on every read, so a permission revoked since the last read gives an empty list.
    if (!hasSmsAccess()) {
      return messages;
    }
    // With read_sms_seconds 86400, only messages from the last 24 hours are read. This runs
    // outside the try, so a lookback out of Instant's range throws to the caller.
    long since =
        Instant.now().minus(Duration.ofSeconds(settings.getReadSmsSeconds())).toEpochMilli();
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                uri,
                new String[] {Telephony.Sms.DATE, Telephony.Sms.BODY},
                Telephony.Sms.DATE + " >= ?",
                new String[] {Long.toString(since)},
                Telephony.Sms.DATE + " ASC")) {
      // ContentResolver.query may return null when the provider cannot be reached.
      if (cursor == null) {
        return messages;
      }
      while (cursor.moveToNext()) {
        // Index 1 is BODY and 0 is DATE, by the projection order above; a null body becomes "".
        String body = cursor.getString(1);
        messages.add(new Message(Instant.ofEpochMilli(cursor.getLong(0)), body == null ? "" : body));
      }
    } catch (RuntimeException e) {
      // A missing or refusing SMS provider reads as no messages.
      return new ArrayList<>();
    }
    return messages;
  }
}
