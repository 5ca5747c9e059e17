package unnamed;

public interface ScanStep {

  /**
   * Suspending step run against one classifier; may return suspension marker.
   */
  Object apply(AppClassifier signScanner, Continuation2 completion);
}
