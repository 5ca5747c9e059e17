package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * How the protections store is kept (kind 12): the file storage its files live in, the executor
 * its writes run on, its logger, and its factories by id.
 */
public final class ClassifierConfig {
  public final Executor executor;
  public final ComponentSet storage;
  public final NoopLogger logger;
  public final Map factories;

  public ClassifierConfig(Executor executor, ComponentSet storage, NoopLogger logger, Map factories) {
    this.executor = executor;
    this.storage = storage;
    this.logger = logger;
    this.factories = factories;
  }
}
