package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Takes the content-capture events the service hands on, in arrival order, off the binder thread:
 * each is logged and kept among the latest events (as many as the settings allow), until
 * shutdown stops the handler's thread.
 */
public final class ContentCaptureHandler {
    private static final Logger logger = Logger.forClassName("unnamed.ContentCaptureHandler");

    private final ProtectionSettings settings;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ArrayDeque<ContentCaptureEventData> recentEvents = new ArrayDeque<>();
    private long handledCount;

    public ContentCaptureHandler(ProtectionSettings settings) {
        this.settings = settings;
    }

    /** Queues the event; events after shutdown are dropped. */
    public final void handleEvent(ContentCaptureEventData event) {
        if (executor.isShutdown()) {
            ((LogMessage) logger.atWarning().atSite(125)).log("Dropping capture event after shutdown: %s", event);
            return;
        }
        executor.execute(() -> process(event));
    }

    private void process(ContentCaptureEventData event) {
        int limit = Math.max(1, settings.maxBufferedEvents());
        synchronized (recentEvents) {
            recentEvents.addLast(event);
            while (recentEvents.size() > limit) {
                recentEvents.removeFirst();
            }
            handledCount++;
        }
        ((LogMessage) logger.atFine().atSite(124)).log("Handled capture event: %s", event);
    }

    /** The latest handled events, oldest first. */
    public final List<ContentCaptureEventData> getRecentEvents() {
        synchronized (recentEvents) {
            return new ArrayList<>(recentEvents);
        }
    }

    /** How many events were handled since the handler was made. */
    public final long getHandledCount() {
        synchronized (recentEvents) {
            return handledCount;
        }
    }

    /** Handles the events already queued, then stops the handler's thread. */
    public final void shutdown() {
        executor.shutdown();
        try {
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ((LogMessage) logger.atLevel().atSite(126)).log("Capture handler shut down after %s events", getHandledCount());
    }
}
