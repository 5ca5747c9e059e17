// Stand-in for the time library's Clock injected into workers (R8 name dye): wall-clock instants to the millisecond, as Android's wall clock gives them, and the monotonic clock.
package unnamed;

import android.os.SystemClock;
import java.time.Instant;

/** The times the work service records: wall-clock instants (to the millisecond) and the monotonic clock. */
public class Clock {
    public Instant now() {
        return Instant.ofEpochMilli(System.currentTimeMillis());
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
