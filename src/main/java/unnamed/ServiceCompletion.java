package unnamed;

import com.google.android.apps.miphone.odad.backgroundwork.impl.WorkService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called once when a handler's work is over: the service's bookkeeping moves to the main thread,
 * where the work count is lowered and the service stops after its last work.
 */
public final class ServiceCompletion implements Function0<Unit> {
    private final WorkService service;

    public ServiceCompletion(WorkService service) {
        this.service = service;
    }

    @Override
    public final Unit invoke() {
        // This only posts; the work count is lowered and the service stopped later, on the main
        // thread.
        service.postToMainThread();
        return Unit.INSTANCE;
    }
}
