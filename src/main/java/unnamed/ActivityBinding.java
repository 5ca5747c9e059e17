/*
 * Pairs an AppServiceComponent presenter and a ServiceComponent view model, both fixed at
 * construction, with an activity field that stays null until a caller assigns it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBinding {
    public final ServiceComponent viewModel;
    public Activity activity;
    public final AppServiceComponent presenter;
    public ActivityBinding(AppServiceComponent presenter, ServiceComponent viewmodel) {
        this.presenter = presenter;
        this.viewModel = viewmodel;
    }
}
