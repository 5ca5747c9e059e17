// Stand-in for the pack manager library's download tracker: the registered download requests by
// scheduling parameter and the active downloads by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class WorkRequest2 {
  public final Object eventBus;
  public final Map requestMap = new HashMap();
  public final Map activeDownloads = new HashMap();

  public WorkRequest2(Uploader eventBus) {
    this.eventBus = eventBus;
  }

  public boolean isActive(String dlid) {
    synchronized (DownloadScheduler.lock) {
      return activeDownloads.containsKey(dlid);
    }
  }

  public String describeActive() {
    synchronized (DownloadScheduler.lock) {
      return activeDownloads.values().toString();
    }
  }

  public void removeRequest(DownloadRequest request) {
    synchronized (DownloadScheduler.lock) {
      requestMap.remove(request.params);
    }
  }

  /** The active download of dlid, no longer tracked; null when there is none. */
  public ActiveDownload finish(String dlid) {
    synchronized (DownloadScheduler.lock) {
      return (ActiveDownload) activeDownloads.remove(dlid);
    }
  }
}
