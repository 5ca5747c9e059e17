// Stand-in for the time library's Clock injected into workers (R8 name dye): wall-clock instants and the monotonic clock.
package unnamed;

import android.os.SystemClock;
import java.time.Instant;

/** The times the work service records: wall-clock instants and the monotonic clock. */
public class Clock {
    public Instant now() {
        return Instant.now();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
