// Stand-in for the download library's authority a download session goes through: its manager runs
// each submitted request (DownloadRequest) over HTTP on an executor and tells the request's
// callback the outcome.
package unnamed;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Executor;

public final class FetchAuthority {
  public final Manager manager;

  public FetchAuthority(Executor executor) {
    this.manager = new Manager(executor);
  }

  /** Downloads each submitted request's URL into its folder under its file name. */
  public static final class Manager {
    private final Executor executor;

    Manager(Executor executor) {
      this.executor = executor;
    }

    public void submit(DownloadRequest request) {
      request.submitted = true;
      executor.execute(() -> {
        File file = new File(request.directory, request.fileName);
        try {
          ZipFiles.ensureDirectory(request.directory);
          TaskRunner.write(file, TaskRunner.fetch(new URL(request.url)));
          request.callback.onDownloaded(file);
        } catch (Exception e) {
          request.callback.onFailed(e);
        }
      });
    }
  }

  /** One file to download: its URL, where it goes, the callback told the outcome. */
  public static final class DownloadRequest {
    public final Manager manager;
    public final String url;
    public final File directory;
    public final String fileName;
    public final ResultCallback callback;
    public final ComponentSet destination;
    public boolean submitted;
    public boolean cancelled;
    public DownloadNetworkType networkType = DownloadNetworkType.WIFI_OR_CELLULAR;

    public DownloadRequest(FetchAuthority authority, String url, File directory, String fileName, ResultCallback callback, ComponentSet destination) {
      this.manager = authority.manager;
      this.url = url;
      this.directory = directory;
      this.fileName = fileName;
      this.callback = callback;
      this.destination = destination;
    }
  }
}
