package unnamed;

import android.content.pm.PackageInfo;
import kotlin.coroutines.Continuation;

public interface AppClassifier {
    /**
     * Suspending classification; the result may be the suspension marker.
     */
    Object classify(ScanStep onStarted, PackageInfo packageInfo, byte[] stringBuilder, Continuation completion);

    FeatureType getModel();
}
