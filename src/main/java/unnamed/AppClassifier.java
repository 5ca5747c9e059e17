package unnamed;

import android.content.pm.PackageInfo;

public interface AppClassifier {
    /**
     * Suspending classification; the result may be the suspension marker.
     */
    Object classify(ScanStep onStarted, PackageInfo packageInfo, byte[] stringBuilder, Continuation2 completion);

    FeatureType getModel();
}
