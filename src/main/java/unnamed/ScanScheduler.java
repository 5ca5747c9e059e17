package unnamed;

import java.util.List;

/**
 * Entry points that refresh Safety Center state after package or setting changes.
 */
public interface ScanScheduler {
        void refreshHomeSetting();
        Object onPackageChanged(String packageName, Continuation2 continuation);
        Object scanPackages(List installedApks, Continuation2 continuation);
}
