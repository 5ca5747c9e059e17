/*
 * Reports the outgoing message list for the SMS-outgoing feature. The scan step, package and data
 * buffer are ignored, so every package receives whatever list the SmsDataSource currently returns.
 */
package unnamed;

import android.content.pm.PackageInfo;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SmsOutgoingProvider implements AppClassifier<List<InstalledPackage>> {
  private final SmsDataSource source;

  public SmsOutgoingProvider(final SmsDataSource source) {
    this.source = source;
  }

  @Override
  public final FeatureType getModel() {
    return FeatureType.SMS_OUTGOING_FEATURE;
  }

  @Override
  public final Object classify(final ScanStep scanStep, final PackageInfo packageInfo, final byte[] dataBuffer, final Continuation continuation) {
    final var messages = source.getOutgoingMessages();
    return messages;
  }
}
