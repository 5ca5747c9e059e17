/*
 * Supplier that starts one download attempt for a pending pack download and returns a fresh
 * SettableAsyncResult, which it also hands to the request's ResultCallback. Each get() claims the
 * next URL index from the pending download's attempt counter under that object's lock. It then
 * builds network constraints from the pack info and wraps result and cleanup objects around the
 * session. It submits a DownloadRequest through the fetch authority's manager. Finally it
 * broadcasts a FetchSuccess event to the owning coordinator's listeners, before the returned
 * result is settled.
 */
package unnamed;

import unnamed.FetchAuthority.DownloadRequest;
import java.io.File;

public final class DownloadTaskFactory implements Supplier {
    public final PendingDownload download;

    public DownloadTaskFactory(PendingDownload pendingDownload) {
        this.download = pendingDownload;
    }

    @Override
    public final Object get() {
        PendingDownload pendingDownload = this.download;
        PackManifest pack = pendingDownload.pack;
        String namespace = ((QualifiedNameImpl) pack.getName()).namespace;
        PackIndex urls = pack.getUrls();
        int i;
        // Post-increment under the download's monitor gives each call its own index: the first
        // call uses URL 0, the second URL 1, and so on.
        synchronized (pendingDownload) {
            i = pendingDownload.attempts++;
        }
        DownloadSession downloadSession = pendingDownload.context;
        String url = (String) urls.get(i);
        // The URL at the claimed index must be non-null, and checkNotNull enforces this before any
        // request is built.
        Preconditions3.checkNotNull(url);
        File file = pendingDownload.file;
        PackInfo packInfo = pendingDownload.constraints;
        FetchFailureReporter failureReporter = pendingDownload.failureReporter;
        SettableAsyncResult result = new SettableAsyncResult();
        boolean enabled = downloadSession.enabled;
        // isWifiOnly(true) decides both the request's network type and the Wi-Fi flag in the
        // constraints; the charging, idle and battery-not-low requirements are always switched
        // off.
        DownloadNetworkType networkType = packInfo.isWifiOnly(true) ? DownloadNetworkType.WIFI_ONLY : DownloadNetworkType.WIFI_OR_CELLULAR;
        boolean wifiOnly = packInfo.isWifiOnly(true);
        ConstraintsBuilder builder = Constraints.builder();
        builder.setWifiOnly(wifiOnly);
        builder.setRequiresCharging(false);
        builder.setRequiresIdle(false);
        builder.setRequiresBatteryNotLow(false);
        Constraints build = builder.build();
        ((LogBuilder) ((LogBuilder) LogTags.DOWNLOADS.atWarning()).withSiteId(388))
                .log("Requesting download of URL %s to %s (constraints: %s)", PackUtils.loggableUrl(namespace, url), file.getName(), build);
        File parentFile = file.getParentFile();
        // The target file must have a parent directory. That directory becomes the download
        // location, while the bare file name is passed separately.
        Preconditions3.checkNotNull(parentFile);
        String fileName = file.getName();
        FetchAuthority fetchAuthority = downloadSession.authority;
        ResultCallback callback = new ResultCallback(downloadSession, result, url, failureReporter, file);
        ComponentSet componentSet = new ComponentSet(parentFile, fileName, new PendingRequestCleanup(downloadSession, failureReporter, url));
        DownloadRequest downloadRequest = new DownloadRequest(fetchAuthority, url, parentFile, fileName, callback, componentSet);
        // The network type is only applied while the request is neither submitted nor cancelled.
        if (!downloadRequest.submitted && !downloadRequest.cancelled) {
            downloadRequest.networkType = networkType;
        }
        downloadRequest.manager.submit(downloadRequest);
        // The pack name, super-pack manifest and current file length come from the failure
        // reporter. They build the FetchSuccess event, which the owning coordinator broadcasts
        // right after submission.
        PackManifest reportedPack = failureReporter.pack;
        QualifiedName packName = reportedPack.getName();
        SuperPackManifest manifest = reportedPack.getSuperPack();
        QualifiedNameImpl impl = (QualifiedNameImpl) packName;
        String packNamespace = impl.namespace;
        long fileSize = failureReporter.file.length();
        LogGate.check();
        String name = impl.name;
        DownloadCoordinator coordinator = failureReporter.pending.owner;
        FetchSuccess fetchSuccess =
            new FetchSuccess(packName, url, manifest, fileSize, build);
        coordinator.listeners.notifyListeners(fetchSuccess);
        return result;
    }
}
