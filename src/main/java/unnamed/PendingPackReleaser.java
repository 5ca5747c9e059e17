/*
 * On call, updates the status of each pending pack for the request's package. It then checks that
 * all futures in the pack map succeeded, and the failure message names the package and the pack
 * count.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PendingPackReleaser implements Callable {
    public final PackIndex packIndex;
    public final Map packMap;
    public final PackRequest request;

    public PendingPackReleaser(PackRequest packRequest, PackIndex packIndex2, Map map) {
        this.request = packRequest;
        this.packIndex = packIndex2;
        this.packMap = map;
    }

    @Override
    public final Object call() {
        PackRequest request = this.request;
        PackIndex packIndex = this.packIndex;
        String packageName = request.packageName;
        List pendingPacks = packIndex.pendingPacks(packageName);
        ((LogApi) ((LogApi) LogTags.rootTag.atInfo()).withLogSite(405)).log("Releasing all pending packs for %s: %s", packageName, pendingPacks);
        for (AssetPack pack : (List<AssetPack>) pendingPacks) {
            // Packs named in the request get status 3 and the rest get 2: with packNames {a} and
            // pending packs a and b, a becomes 3 and b becomes 2.
            request.statusTracker.setPackStatus(packageName, pack, request.packNames.contains(pack.name) ? 3 : 2, false);
        }
        Map packMap = this.packMap;
        FutureChecks.checkAllSucceeded(packMap.values(), "Request of " + packMap.size() + " packs for " + packageName + " failed");
        return null;
    }
}
