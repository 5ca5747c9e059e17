package unnamed;

import kotlin.coroutines.Continuation;

public interface ScanStep {

  /**
   * Suspending step run against one classifier; may return suspension marker.
   */
  Object apply(AppClassifier signScanner, Continuation completion);
}
