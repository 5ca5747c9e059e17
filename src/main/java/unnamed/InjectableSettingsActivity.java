/*
 * Activity base that injects on context availability through an ActivityInjectionListener
 * registered in the constructor, creates its ActivityComponentManager lazily under a lock, and,
 * when the application is a GeneratedComponentManager, links a retained DatabaseHolder to the
 * activity's creation extras from onCreate until onDestroy.
 */
package unnamed;

import android.os.Bundle;

public class InjectableSettingsActivity extends AppCompatHost implements GeneratedComponentHolder {

    private DatabaseHolder databaseHolder;

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public boolean injected = false;

    public InjectableSettingsActivity() {
        addContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            RetainedComponentManager retainedManager = (RetainedComponentManager) componentManager().retainedComponentManager;
            // The holder comes from a RetainedComponentViewModel, so it can outlive this activity
            // instance across recreation.
            DatabaseHolder holder = ((RetainedComponentViewModel) retainedManager.createViewModelProvider(retainedManager.owner, retainedManager.context).get(RetainedComponentViewModel.class)).holder;
            this.databaseHolder = holder;
            // Extras are filled only when absent, so a holder that already carries extras keeps
            // them.
            if (holder.extras == null) {
                holder.extras = getCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        DatabaseHolder databaseHolder = this.databaseHolder;
        if (databaseHolder != null) {
            // Dropping the extras on destroy stops the retained holder from keeping this
            // instance's extras after it is gone.
            databaseHolder.extras = null;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
