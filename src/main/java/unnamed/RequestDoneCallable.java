/*
 * Logs how many slices were requested and returns the results map unchanged; the slice collection
 * is read only for its size.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequestDoneCallable implements Callable {
    public final Map results;
    public final Collection slices;

    public RequestDoneCallable(Collection collection, Map map) {
        this.slices = collection;
        this.results = map;
    }

    @Override
    public final Object call() {
        ((LogApi) ((LogApi) LogTags.rootTag.atInfo()).withLogSite(404)).log("Done Requesting %d slices", this.slices.size());
        return this.results;
    }
}
