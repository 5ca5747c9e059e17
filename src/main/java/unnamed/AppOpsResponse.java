package unnamed;

import java.time.Instant;
import java.util.Map;

/** A package's app-op history over one window: op name to its AppOpHistory. */
public final class AppOpsResponse {
    public final Instant startTime;
    public final Instant endTime;
    public final Map ops;

    public AppOpsResponse(Instant startTime, Instant endTime, Map ops) {
        this.startTime = startTime;
        this.endTime = endTime;
        // The map is kept as passed, so later changes to the caller's map show here.
        this.ops = ops;
    }
}
