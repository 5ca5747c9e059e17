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
    public static final Object LOG = logger;
    public final Context context;
    public final AppOpsSettings config;
    public final Lazy<BinaryBloomFilter> bloomFilter;

    public CertBloomFilterHolder(Context context, AppOpsSettings appOpsSettings) {
        // A null config fails here, at construction, rather than later.
        appOpsSettings.getClass();
        this.context = context;
        this.config = appOpsSettings;
        BloomFilterLoader loader = new BloomFilterLoader(this);
        this.bloomFilter = LazyKt.lazy(() -> (BinaryBloomFilter) loader.get());
    }

    /** The allowlist side of the check, under the name SafetyClassifierService reads it by. */
    public final CertBloomFilterHolder getVerificationTools() {
        return this;
    }

    /** Package names whose warnings are skipped before any certificate is checked. */
    public final java.util.List<String> allowedPackageNames() {
        return config.getSafetyCenterWarningsPackageNameAllowlist();
    }
}
