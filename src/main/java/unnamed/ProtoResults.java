package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the protection results a sync hands back, in arrival order (kind 102). */
public final class ProtoResults {
    private final List results = new ArrayList();

    public ProtoResults(byte[] unused) {}

    public synchronized void add(Object result) {
        results.add(result);
    }

    public synchronized List drain() {
        List drained = new ArrayList(results);
        results.clear();
        return drained;
    }
}
