package unnamed;

import android.content.Context;
import java.util.Collection;
import java.util.Optional;

/** Builds the pack manager (kind 97), the one the pack services and download jobs share. */
public final class ServiceScheduler {
    private ServiceScheduler() {}

    public static SuperpacksManager create(Context context, ForwardingTaskScheduler scheduler, ServiceModule loggerModule, Collection plugins, Collection listeners, Optional overrides, ListenableExecutor executor) {
        // Only context and scheduler are used; the logger, plugins, listeners, overrides and
        // executor are not kept.
        return new TaskRunner(context, scheduler);
    }
}
