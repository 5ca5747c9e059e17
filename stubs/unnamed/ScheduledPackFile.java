// Stand-in for Guava's ListenableScheduledFuture.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledPackFile extends PackFile, ScheduledFuture {}
