package unnamed;

import android.os.SystemClock;
import java.time.Instant;

/** The times the work service records: wall-clock instants and the monotonic clock. */
public class Clock {
    public static final Clock SYSTEM = new Clock();

    public Instant now() {
        return Instant.now();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
