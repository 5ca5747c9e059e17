/*
 * Reports the device's default dialer package, wrapped in a DialerInfo, for the telecom-details
 * feature. The scanned package is not consulted, so each call reflects the system setting at that
 * moment.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.telecom.TelecomManager;
import kotlin.coroutines.Continuation;

public final class TelecomDetailsProvider implements AppClassifier<DialerInfo> {
  private final Context context;

  public TelecomDetailsProvider(final Context context) {
    this.context = context;
  }

  @Override
  public final FeatureType getModel() {
    return FeatureType.TELECOM_DETAILS_FEATURE;
  }

  @Override
  public final Object classify(final ScanStep scanStep, final PackageInfo packageInfo, final byte[] dataBuffer, final Continuation continuation) {
    final var systemService = context.getSystemService("telecom");
    // The cast expects the "telecom" service to be a TelecomManager. If it is null, the next line
    // throws NullPointerException.
    final var tm = (TelecomManager) systemService;
    final var defaultDialerPackage = tm.getDefaultDialerPackage();
    final var res = new DialerInfo(defaultDialerPackage);
    return res;
  }
}
