/*
 * Classifier that ignores the scanned package, step list and continuation, reads the accessibility
 * system service and returns an AccessibilityDetails snapshot at once, never suspending.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.Objects;
import kotlin.coroutines.Continuation;

public final class AccessibilityDetailsFeature implements AppClassifier {
    private final Context context;

    public AccessibilityDetailsFeature(Context context) {
        this.context = context;
    }

    @Override
    public final FeatureType getModel() {
        return FeatureType.ACCESSIBILITY_DETAILS_FEATURE;
    }

    @Override
    public final Object classify(ScanStep completedSteps, PackageInfo packageInfo,
                                 byte[] certHash, Continuation continuation) {
        Object systemService = this.context.getSystemService("accessibility");
        AccessibilityManager manager = (AccessibilityManager) systemService;
        // An argument of -1 sets every bit of the feedback-type mask, so services of all feedback
        // types are listed; a null list throws NullPointerException.
        return new AccessibilityDetails(manager.isEnabled(),
                Objects.requireNonNull(manager.getEnabledAccessibilityServiceList(-1)));
    }
}
