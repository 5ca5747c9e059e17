/*
 * Event hooks, extending FetchListener, called by CallbackDispatcher, ReadyCallbackListener,
 * ReadyListener and SchedulingListener.
 */
package unnamed;

/// Callbacks for scheduler events
public interface SchedulerCallbacks extends FetchListener
{
    public abstract void onInit();
    public abstract void onReady();
    public abstract void onScheduled();
    public abstract void onDisabled();
    public abstract void onFinished();
}
