package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Owns the certificate Bloom filter. The asset is not read at construction, only when the filter
 * is first accessed.
 */
public final class CertBloomFilterHolder {
    public static final Logger logger = Logger.forTag("bjr");
    public final Context context;
    public final AppOpsSettings config;
    public final Lazy bloomFilter;

    public CertBloomFilterHolder(Context context, AppOpsSettings appOpsSettings) {
        // A null config fails here, at construction, rather than later.
        appOpsSettings.getClass();
        this.context = context;
        this.config = appOpsSettings;
        BloomFilterLoader loader = new BloomFilterLoader(this);
        this.bloomFilter = LazyKt.lazy(loader::get);
    }
}
