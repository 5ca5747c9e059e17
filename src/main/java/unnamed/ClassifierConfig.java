package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * How the protections store is kept (kind 12): the file storage its files live in, the executor
 * its writes run on, its logger, and its factories by id.
 */
public final class ClassifierConfig {
  public ClassifierConfig(Executor executor, ComponentSet storage, NoopLogger logger, Map factories) {
  }
}
