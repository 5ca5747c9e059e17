package unnamed;

import android.app.Activity;

/**
 * Activity component builder entry point of the retained component: a() gives a new
 * ActivityBinding, which is completed with the activity and built into an ActivityComponent.
 */
public interface fcx extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    Object a();

    @Override
    default Object activityComponent(Activity activity) {
        // a() gives a new binding each time, so setting the activity here cannot reach another
        // activity's component.
        ActivityBinding binding = (ActivityBinding) a();
        binding.activity = activity;
        return new ActivityComponent(binding.presenter, binding.activity);
    }
}
