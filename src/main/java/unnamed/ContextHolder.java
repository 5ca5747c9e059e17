package unnamed;

import android.content.Context;
import java.util.Map;

/** The application context, with the executors by name that go with it (none by default). */
public final class ContextHolder {
    public final Context context;
    public final Map executors;

    public ContextHolder(Context context, Map executors) {
        this.context = context;
        this.executors = executors;
    }

    public ContextHolder(Context context) {
        // The one-argument form gives ExecutorMap.EMPTY rather than null.
        this(context, ExecutorMap.EMPTY);
    }

    public android.app.Application application() {
        // Throws ClassCastException if the application context isn't an Application.
        return (android.app.Application) context.getApplicationContext();
    }
}
