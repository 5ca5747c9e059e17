package unnamed;

import android.content.pm.PackageInfo;

/**
 * System apps are always NOT_HARMFUL. Any other package is HARMFUL exactly when the
 * listener-permission check returns true.
 */
final class PackageHarmCheck extends gai implements gbf {
    int label;
    final PackageInfo packageInfo;
    final NotificationListenerCheck classifier;
    final ScanStep request;

    public PackageHarmCheck(PackageInfo packageInfo, NotificationListenerCheck classifier, ScanStep request, fzo $completion) {
        super(2, $completion);
        this.packageInfo = packageInfo;
        this.classifier = classifier;
        this.request = request;
    }

    @Override
    public final Object a(Object $this$coroutineScope, Object continuation) {
        return ((PackageHarmCheck)c((gfw)$this$coroutineScope, (fzo)continuation)).b(fxs.a);
    }

    /**
     * Each call builds a fresh instance with label 0, so the run starts again at the system-app
     * check.
     */
    @Override
    public final fzo c(Object value, fzo $completion) {
        return new PackageHarmCheck(this.packageInfo, this.classifier, this.request, $completion);
    }

    @Override
    public final Object b(Object result) {
        fzx suspended = fzx.COROUTINE_SUSPENDED;
        int i = this.label;
        Verdict verdict = Verdict.NOT_HARMFUL;
        fwx.ao(result);
        if (i == 0) {
            if (InstalledPackageFilter.isSystemApp(this.packageInfo)) {
                ClassificationData data = new ClassificationData(verdict);
                return data;
            }
            NotificationListenerCheck classifier = this.classifier;
            ScanStep request = this.request;
            // Label 1 is set before the call, so a resume after suspension skips the system-app
            // branch and reads the Boolean in result.
            this.label = 1;
            result = classifier.containsListenerPermission(request, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Here result must be the Boolean from containsListenerPermission. True means HARMFUL.
        Verdict outcome = ((Boolean)result).booleanValue() ? Verdict.HARMFUL : verdict;
        return new ClassificationData(outcome);
    }
}
