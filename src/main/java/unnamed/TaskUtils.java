/*
 * Turns a collection of clients into task contexts for a service.
 */
package unnamed;

import android.app.Service;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

/** Static Methods. */
public final class TaskUtils {
  public static final int ZERO;

  static {
    ZERO = 0;
    BaseLogger logger = TaskLogHolder.logger;
  }

  /**
   * NoOpTaskComparator returns 0 for every pair, and Stream.sorted is stable for ordered streams,
   * so the source's encounter order is kept; ServiceContextFunction then maps each element.
   */
  public static List sortAndMap(Service service, Collection element) {
    return (List)
        element.stream()
            .sorted(new NoOpTaskComparator())
            .map(new ServiceContextFunction(service))
            .collect(Collectors.toList());
  }

  /** The name the foreground task service uses for sortAndMap. */
  public static List buildTasks(Service service, Collection element) {
    return sortAndMap(service, element);
  }
}
