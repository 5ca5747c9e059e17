package unnamed;

import android.content.Context;

/**
 * A catch-all holder of the first commit. value is what it was made over; factory is the same
 * object, read where the holder was made over a ServiceFactory.
 *
 * The role written here is the application component's supplier: made over the application
 * (InjectedApplication), get() builds a new AppServiceComponent over the application's context.
 * fde calls it once, under its lock.
 */
public class ExecutorHolder implements Provider {
    public final Object value;
    public final Object factory;

    public ExecutorHolder(Object value) {
        this.value = value;
        this.factory = value;
    }

    @Override
    public Object get() {
        Context context = (Context) value;
        return new AppServiceComponent(new AppOpHistory(context, null, null, null, null));
    }
}
