/*
 * When the lifecycle reports availability, installs the host's delegate, consumes the host's saved
 * state under the "androidx:appcompat" key, and only then runs the delegate's onCreate.
 */
package unnamed;

final class AppCompatTracker implements LifecycleCallback {
    final AppCompatHost host;

    public AppCompatTracker(AppCompatHost host) {
        this.host = host;
    }

    @Override public final void onAvailable() {
        final AppCompatHost host = this.host;
        LocaleAwareDelegate delegate = host.getDelegate();
        delegate.install();
        host.getStateRegistry().consumeState("androidx:appcompat");
        delegate.onCreate();
    }
}
