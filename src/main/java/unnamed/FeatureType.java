package unnamed;

/**
 * Kinds of features computed for a package. The CachedFeature table stores them by name (see
 * CachedFeatureDaoImpl.featureToString, which maps by this declaration order).
 */
public enum FeatureType {
    /**
     * Rows are stored by name and featureToString maps by declaration order, so add kinds only at
     * the end and never reorder or rename existing ones.
     */
    APP_OPS,
    PLUGIN_APP_OPS,
    SMALI_STRINGS,
    CACHING_TEST_FEATURE,
    AGGREGATE_OP_FEATURE,
    CACHED_AGGREGATE_OP_FEATURE,
    NETWORK_STATS_FEATURE,
    PACKAGE_DETAILS_FEATURE,
    ACCESSIBILITY_DETAILS_FEATURE,
    TELECOM_DETAILS_FEATURE,
    DISPLAY_DETAILS_FEATURE,
    AUDIO_DETAILS_FEATURE,
    BATTERY_DETAILS_FEATURE,
    CONNECTIVITY_DETAILS_FEATURE,
    USER_DETAILS_FEATURE,
    BATTERY_HISTORY_FEATURE,
    PACKAGE_COMPONENTS_FEATURE,
    CACHED_PACKAGE_COMPONENTS_FEATURE,
    SMS_INBOX_FEATURE,
    SMS_OUTGOING_FEATURE,
    CACHED_USAGE_STATS_FEATURE;

    /** How long a cached row of the feature is kept (hygienation prunes older ones). */
    public final java.time.Duration retention = java.time.Duration.ofDays(7);
}
