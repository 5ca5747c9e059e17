/*
 * Reports the inbox message list for the SMS-inbox feature. The scan step, package and data buffer
 * are ignored, so every package receives whatever list the SmsDataSource currently returns.
 */
package unnamed;

import android.content.pm.PackageInfo;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SmsInboxProvider implements AppClassifier<List<InstalledPackage>> {
  private final SmsDataSource source;

  public SmsInboxProvider(final SmsDataSource source) {
    this.source = source;
  }

  @Override
  public final FeatureType getModel() {
    return FeatureType.SMS_INBOX_FEATURE;
  }

  @Override
  public final Object classify(final ScanStep scanStep, final PackageInfo packageInfo, final byte[] dataBuffer, final Continuation continuation) {
    final var messages = source.getInboxMessages();
    return messages;
  }
}
