/*
 * Suspending classifier that produces a T from a package, a byte array and a ScanStep, and reports
 * its FeatureType.
 */
package unnamed;

import android.content.pm.PackageInfo;
import kotlin.coroutines.Continuation;

public interface AppClassifier<T> {
    Object classify(ScanStep onStarted, PackageInfo packageInfo, byte[] stringBuilder, Continuation<? super T> completion);

    FeatureType getModel();
}
