/*
 * Component tied to an AppServiceComponent that hands out ActivityBinding objects built from the
 * app component and itself, and an AppOpHistory read through a fea built from BooleanArrayProvider
 * index 1.
 */
package unnamed;

public final class ServiceComponent implements fcx, fdc, fdi, fds {
    private final ServiceComponent self;
    private final AppServiceComponent appComponent;
    fea classifierLazy;

    public ServiceComponent() {
        throw null;
    }

    @Override
    public final ActivityBinding a() {
        // Each call creates a new binding.
        return new ActivityBinding(this.appComponent, this.self);
    }

    @Override
    public final void b() {
    }

    @Override
    public final AppOpHistory c() {
        return (AppOpHistory) this.classifierLazy.a();
    }

    public ServiceComponent(AppServiceComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.classifierLazy = fdx.c(new BooleanArrayProvider(1));
    }
}
