/*
 * Scheduler that passes package work to a SafetyClassifierService. A list scan goes to
 * processClassifications, and a single package change triggers refreshCards only when source
 * refreshing is enabled. refreshHomeSetting acts only on API 36 and later with the home page
 * enabled. It then switches the legacy settings activity and the Safety Center status entry so
 * that at most one of them is offered, based on the entry point flag and whether Safety Center is
 * enabled.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafetyCenterDispatcher implements ScanScheduler {
    private final Context context;
    private final AppOpsSettings config;
    private final AppOpHistory flagStore;
    private final SafetyClassifierService warningManager;

    public SafetyCenterDispatcher(Context context, AppOpsSettings config, PackageLookup packageLookup, UserWarningDaoImpl msgDispatcher, CertBloomFilterHolder apkCertHashStorage, AppOpHistory flagStore, SafetyClassifierService warningManager) {
        this.context = context;
        this.config = config;
        this.flagStore = flagStore;
        this.warningManager = warningManager;
    }

    @Override
    public final Object scanPackages(List installedApks, Continuation $completion) {
        // The delegate's return value is dropped unless it is the suspension marker, which has to
        // be passed up so the caller waits.
        Object processClassifications = this.warningManager.processClassifications(installedApks, $completion);
        if (processClassifications == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return processClassifications;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onPackageChanged(String packageName, Continuation $completion) {
        AppOpsSettings config = this.config;
        // With the flag off, this returns Unit at once and does not touch the service.
        if (config.isSafetyCenterRefreshSourcesEnabled()) {
            final Object refreshed = this.warningManager.refreshCards(packageName, $completion);
            if (refreshed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return refreshed;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void refreshHomeSetting() {
        if (Build.VERSION.SDK_INT >= 36) {
            AppOpsSettings config2 = this.config;
            if (config2.isHomePageEnabled()) {
                SafetyClassifierService warningManager2 = this.warningManager;
                AppOpHistory appVar = this.flagStore;
                boolean safetyCenterEnabled = warningManager2.isSafetyCenterEnabled();
                Context context = (Context) appVar.context;
                ComponentName componentName = new ComponentName(context, "com.google.android.apps.miphone.odad.home.settings.impl.SettingsHomeActivityLegacyAdvancedSecurity");
                int i = 0;
                // Only an explicit enabled state (1) counts as on. The default state (0) and
                // disabled (2) both leave i at 0.
                if (context.getPackageManager().getComponentEnabledSetting(componentName) == 1) {
                    i = 1;
                }
                int desired;
                // The legacy entry is wanted only when the entry point flag is on and Safety
                // Center is not enabled. Flag on and Safety Center off gives desired 1 and a
                // cleared status. Flag on and Safety Center on gives desired 0 and a published
                // status. Flag off gives desired 0 and a cleared status.
                if (config2.isHomePageEntryPointEnabled() && !safetyCenterEnabled) {
                    desired = 1;
                } else {
                    desired = 0;
                }
                // Writes only when the state must change. 1 means enabled and 2 means disabled,
                // and the flags value 0 leaves DONT_KILL_APP unset.
                if (i != desired) {
                    ComponentName componentName2 = new ComponentName(context, "com.google.android.apps.miphone.odad.home.settings.impl.SettingsHomeActivityLegacyAdvancedSecurity");
                    int newState;
                    if (desired != 1) {
                        newState = 2;
                    } else {
                        newState = 1;
                    }
                    context.getPackageManager().setComponentEnabledSetting(componentName2, newState, 0);
                }
                if (!config2.isHomePageEntryPointEnabled() || !safetyCenterEnabled) {
                    warningManager2.updateSafetySourceData(new ClearStatusAction());
                } else {
                    // The status entry opens HomeActivity through the GPPS_HOME action; its title
                    // and summary come from the app's string resources.
                    Intent intent = new Intent("android.intent.action.GPPS_HOME").setComponent(new ComponentName(this.context, "com.google.android.apps.miphone.odad.home.impl.HomeActivity"));
                    String title = this.context.getString(2131886183);
                    String summary = this.context.getString(2131886182);
                    this.warningManager.updateSafetySourceData(new SafetyStatusAction(this.warningManager, title, summary, intent));
                }
            }
        }
    }
}
