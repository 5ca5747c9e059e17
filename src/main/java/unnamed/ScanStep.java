/*
 * Runs a given AppClassifier as a suspending step that yields the classifier's result type.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScanStep {

  <T> Object apply(AppClassifier<T> signScanner, Continuation<? super T> completion);
}
