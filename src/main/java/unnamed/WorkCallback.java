package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * The callback WorkService hands to a work handler. The handler gives it a WorkResult once its
 * work is over; the outcome and how long the work took are logged, then the service is told the
 * work is done. Later calls for the same work are ignored, so the work count falls only once.
 */
public final class WorkCallback implements EventFilter {
    private final ReceiverService registry;
    private final Instant startedAt;
    private final SystemEventType type;
    private final ServiceCompletion completion;
    private boolean done;

    public WorkCallback(ReceiverService registry, Instant startedAt, SystemEventType type, ServiceCompletion completion) {
        this.registry = registry;
        this.startedAt = startedAt;
        this.type = type;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object result) {
        // Only the flag check and set are locked; logging and completion run outside the lock.
        synchronized (this) {
            if (done) {
                ((LogMessage) ReceiverService.logger.atWarning().atSite(72)).log("Work of type: %s reported more than once", type);
                return kotlin.Unit.INSTANCE;
            }
            done = true;
        }
        // Anything that is not a WorkResult, null included, counts as success.
        boolean success = !(result instanceof WorkResult) || ((WorkResult) result).isSuccess;
        // Measured with the registry's clock, so startedAt must come from the same clock.
        Duration latency = Duration.between(startedAt, registry.clock.now());
        ((LogMessage) ReceiverService.logger.atLevel().atSite(71)).log("Work of type: %s finished, success: %s, latency: %s", type, success, latency);
        // Reached once per callback, since done was set under the lock above.
        completion.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
