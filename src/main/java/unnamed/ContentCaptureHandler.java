package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Takes the content-capture events the service hands on, in arrival order, off the binder thread:
 * each is logged, until shutdown stops the handler's thread.
 */
public final class ContentCaptureHandler {
    private static final Logger logger = Logger.forClassName("unnamed.ContentCaptureHandler");

    /**
     * One thread, so events are logged in the order handleEvent queued them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Queues the event; events after shutdown are dropped. */
    public final void handleEvent(ContentCaptureEventData event) {
        if (executor.isShutdown()) {
            ((LogMessage) logger.atWarning().atSite(125)).log("Dropping capture event after shutdown: %s", event);
            return;
        }
        executor.execute(() -> ((LogMessage) logger.atFine().atSite(124)).log("Handled capture event: %s", event));
    }

    /** Handles the events already queued, then stops the handler's thread. */
    public final void shutdown() {
        executor.shutdown();
        try {
            // Waits at most a second; events still queued then keep running after shutdown has
            // returned.
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Keeps the interrupt for the caller instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        ((LogMessage) logger.atLevel().atSite(126)).log("Capture handler shut down");
    }
}
