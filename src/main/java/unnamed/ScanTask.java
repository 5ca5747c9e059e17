/*
 * Base for a suspending classification task with which AppScanner instances are registered.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ScanTask {

  public abstract Object classify(Continuation continuation);

  public abstract void register(AppScanner manager);
}
