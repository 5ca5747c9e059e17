/*
 * Classifier that ignores the package and returns every display reported by the display manager as
 * a DisplayDetails, without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class DisplayDetailsFeature implements AppClassifier {
    private final Context context;

    public DisplayDetailsFeature(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final FeatureType getModel() {
        return FeatureType.DISPLAY_DETAILS_FEATURE;
    }

    @Override
    public final Object classify(ScanStep completedSteps, PackageInfo packageInfo, byte[] certHash, Continuation continuation) {
        Object systemService = this.context.getSystemService("display");
        // A missing display service or a null array throws NullPointerException.
        systemService.getClass();
        Display[] displays = ((DisplayManager) systemService).getDisplays();
        displays.getClass();
        // The array goes through fwx.X to produce the list stored in the result.
        List list = fwx.X(displays);
        return new DisplayDetails(list);
    }

}
