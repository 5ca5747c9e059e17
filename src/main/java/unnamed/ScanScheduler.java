/*
 * Scans a package list, reacts to one package's change, and refreshes the home setting entry.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface ScanScheduler {
        void refreshHomeSetting();
        Object onPackageChanged(String packageName, Continuation continuation);
        Object scanPackages(List installedApks, Continuation continuation);
}
