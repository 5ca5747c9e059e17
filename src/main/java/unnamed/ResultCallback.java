package unnamed;

import java.io.File;

/**
 * Receives the outcome PendingRequestCleanup selects for it. As a download request's callback
 * (DownloadTaskFactory) it completes the attempt's result with the downloaded file, or reports the
 * failure and fails the result.
 */
public class ResultCallback {
  public Object value;
  private SettableAsyncResult result;
  private String url;
  private FetchFailureReporter failureReporter;
  private File file;

  public ResultCallback(DownloadSession session, SettableAsyncResult result, String url, FetchFailureReporter failureReporter, File file) {
    this.result = result;
    this.url = url;
    this.failureReporter = failureReporter;
    this.file = file;
  }

  public void set(Object value) {
    this.value = value;
  }

  public void onDownloaded(File downloaded) {
    // Completes the attempt's result with the downloaded file.
    result.set(downloaded);
  }

  public void onFailed(Exception error) {
    // Reported first; the result then fails with the same exception.
    failureReporter.reportFailure(url, file, error);
    result.setException(error);
  }
}
