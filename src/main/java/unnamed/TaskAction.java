/*
 * Unit of work run with a ProgressListener; TimedTask calls it and times it.
 */
package unnamed;

import java.io.IOException;

public interface TaskAction {
    Object run(ProgressListener lock) throws IOException, SchedulerException, PackException;
}
