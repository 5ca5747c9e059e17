/*
 * Classifier that ignores the package and returns, without suspending, whether the connectivity
 * manager reports the default network as active.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import kotlin.coroutines.Continuation;

public final class ConnectivityDetailsFeature implements AppClassifier {
   private final Context context;

   public ConnectivityDetailsFeature(Context context) {
      super();
      this.context = context;
   }

   @Override
   public final FeatureType getModel() {
      return FeatureType.CONNECTIVITY_DETAILS_FEATURE;
   }

   @Override
   public final Object classify(ScanStep completedSteps, PackageInfo packageInfo, byte[] certHash, Continuation continuation) {
    Object systemService = context.getSystemService("connectivity");
    // A missing connectivity service throws NullPointerException before the cast.
    systemService.getClass();
    return new ConnectivityDetails(((ConnectivityManager) systemService).isDefaultNetworkActive());
    }
}
