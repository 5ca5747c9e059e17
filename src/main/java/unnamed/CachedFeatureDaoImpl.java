/*
 * Room DAO for the CachedFeature table. Each write wraps a CacheLambda and each read wraps a query
 * object, then hands it, with the FeatureDatabase and the caller's continuation, to CoroutinesRoom
 * to run as a transaction. The two adapters built in the constructor hold the insert and delete
 * SQL. featureToString and featureFromString convert FeatureType to and from the text in the
 * feature column, and the adapters and the query classes share them.
 */
package unnamed;

import java.time.Instant;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class CachedFeatureDaoImpl extends BaseEventUploader
{
    /**
     * Every CoroutinesRoom call below runs against this one database.
     */
    public final FeatureDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;

    public CachedFeatureDaoImpl(FeatureDatabase featureDatabase)
    {
        database = featureDatabase;
        // Both adapters are built once and then reused by CacheLambda for every insert and delete.
        insertionAdapter = new CachedFeatureInsertionAdapter(this);
        deletionAdapter = new CachedFeatureDeletionAdapter(this);
    }

    /**
     * Picks the string by the constant's ordinal, so the mapping follows FeatureType's declaration
     * order, and reordering or inserting constants changes what gets written. Example: ordinal 3
     * gives "CACHING_TEST_FEATURE", which featureFromString turns back into
     * FeatureType.CACHING_TEST_FEATURE.
     */
    public static final String featureToString(FeatureType featureType)
    {
        switch (featureType.ordinal())
        {
        // Reached for any ordinal from 21 up; the message carries the constant's text.
        default:
            String s = String.valueOf(featureType);
            throw new IllegalArgumentException((new StringBuilder(String.valueOf(s).length() + 66)).append("Can't convert enum to string, unknown enum value: ").append(s).toString());

        case 0: // '\0'
            return "APP_OPS";

        case 1: // '\001'
            return "PLUGIN_APP_OPS";

        case 2: // '\002'
            return "SMALI_STRINGS";

        case 3: // '\003'
            return "CACHING_TEST_FEATURE";

        case 4: // '\004'
            return "AGGREGATE_OP_FEATURE";

        case 5: // '\005'
            return "CACHED_AGGREGATE_OP_FEATURE";

        case 6: // '\006'
            return "NETWORK_STATS_FEATURE";

        case 7: // '\007'
            return "PACKAGE_DETAILS_FEATURE";

        case 8: // '\b'
            return "ACCESSIBILITY_DETAILS_FEATURE";

        case 9: // '\t'
            return "TELECOM_DETAILS_FEATURE";

        case 10: // '\n'
            return "DISPLAY_DETAILS_FEATURE";

        case 11: // '\013'
            return "AUDIO_DETAILS_FEATURE";

        case 12: // '\f'
            return "BATTERY_DETAILS_FEATURE";

        case 13: // '\r'
            return "CONNECTIVITY_DETAILS_FEATURE";

        case 14: // '\016'
            return "USER_DETAILS_FEATURE";

        case 15: // '\017'
            return "BATTERY_HISTORY_FEATURE";

        case 16: // '\020'
            return "PACKAGE_COMPONENTS_FEATURE";

        case 17: // '\021'
            return "CACHED_PACKAGE_COMPONENTS_FEATURE";

        case 18: // '\022'
            return "SMS_INBOX_FEATURE";

        case 19: // '\023'
            return "SMS_OUTGOING_FEATURE";

        case 20: // '\024'
            return "CACHED_USAGE_STATS_FEATURE";
        }
    }

    /**
     * Inverse of featureToString, used when rows are read back, so these labels must stay
     * identical to the strings written there or stored rows stop being readable. A null string
     * fails in the switch with a NullPointerException, and an unknown name falls through to the
     * throw below.
     */
    public static final FeatureType featureFromString(String s)
    {
        switch (s)
        {
        case "SMALI_STRINGS":
            return FeatureType.SMALI_STRINGS;
        case "SMS_INBOX_FEATURE":
            return FeatureType.SMS_INBOX_FEATURE;
        case "CACHED_PACKAGE_COMPONENTS_FEATURE":
            return FeatureType.CACHED_PACKAGE_COMPONENTS_FEATURE;
        case "PLUGIN_APP_OPS":
            return FeatureType.PLUGIN_APP_OPS;
        case "USER_DETAILS_FEATURE":
            return FeatureType.USER_DETAILS_FEATURE;
        case "TELECOM_DETAILS_FEATURE":
            return FeatureType.TELECOM_DETAILS_FEATURE;
        case "DISPLAY_DETAILS_FEATURE":
            return FeatureType.DISPLAY_DETAILS_FEATURE;
        case "CACHING_TEST_FEATURE":
            return FeatureType.CACHING_TEST_FEATURE;
        case "CONNECTIVITY_DETAILS_FEATURE":
            return FeatureType.CONNECTIVITY_DETAILS_FEATURE;
        case "AUDIO_DETAILS_FEATURE":
            return FeatureType.AUDIO_DETAILS_FEATURE;
        case "CACHED_USAGE_STATS_FEATURE":
            return FeatureType.CACHED_USAGE_STATS_FEATURE;
        case "APP_OPS":
            return FeatureType.APP_OPS;
        case "PACKAGE_COMPONENTS_FEATURE":
            return FeatureType.PACKAGE_COMPONENTS_FEATURE;
        case "BATTERY_DETAILS_FEATURE":
            return FeatureType.BATTERY_DETAILS_FEATURE;
        case "AGGREGATE_OP_FEATURE":
            return FeatureType.AGGREGATE_OP_FEATURE;
        case "ACCESSIBILITY_DETAILS_FEATURE":
            return FeatureType.ACCESSIBILITY_DETAILS_FEATURE;
        case "PACKAGE_DETAILS_FEATURE":
            return FeatureType.PACKAGE_DETAILS_FEATURE;
        case "SMS_OUTGOING_FEATURE":
            return FeatureType.SMS_OUTGOING_FEATURE;
        case "NETWORK_STATS_FEATURE":
            return FeatureType.NETWORK_STATS_FEATURE;
        case "BATTERY_HISTORY_FEATURE":
            return FeatureType.BATTERY_HISTORY_FEATURE;
        case "CACHED_AGGREGATE_OP_FEATURE":
            return FeatureType.CACHED_AGGREGATE_OP_FEATURE;
        default:
            break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(s));
    }

    /**
     * Kind 0 inserts the whole list with insertAll in one transaction. Under INSERT OR ABORT, a
     * row that breaks a table constraint makes the insert fail.
     */
    @Override
    public final Object sendBatch(List list, Continuation continuation)
    {
        CacheLambda cachelambda = new CacheLambda(this, list, 0);
        return CoroutinesRoom.runTransactionIn(database, false, true, cachelambda, continuation);
    }

    @Override
    public final Object retryBatch(List list, Continuation continuation)
    {
        // A null list fails here with a NullPointerException before any transaction starts.
        list.getClass();
        // Kind 2 deletes each listed feature, matching on feature, timestamp and packageName,
        // through the deletion adapter.
        return CoroutinesRoom.runTransactionIn(database, false, true, new CacheLambda(this, list, 2), continuation);
    }

    @Override
    public final Object collect(EventFilter eventFilter, Continuation continuation)
    {
        // Kind 3 takes CacheLambda's default branch, which calls BaseEventUploader.access$000 with
        // this DAO, the filter and the continuation. It runs through executeTransactional, not
        // runTransactionIn.
        CacheLambda cachelambda = new CacheLambda(this, eventFilter, 3);
        return CoroutinesRoom.executeTransactional(database, cachelambda, continuation);
    }

    @Override
    public final Object processItem(CachedFeature cachedFeature, Continuation continuation)
    {
        // Kind 1 inserts the single feature with the insertion adapter.
        CacheLambda cachelambda = new CacheLambda(this, cachedFeature, 1);
        return CoroutinesRoom.runTransactionIn(database, false, true, cachelambda, continuation);
    }

    @Override
    public final Object prepareUpload(FeatureType featureType, ByteString digest, boolean flag, Continuation continuation)
    {
        // Reads pass the first two flags of runTransactionIn the other way round from the writes
        // (true, false instead of false, true). The query yields the matching rows, newest
        // timestamp first.
        FindCachedFeatureByDigest findcachedfeaturebydigest = new FindCachedFeatureByDigest(featureType, digest, flag);
        return CoroutinesRoom.runTransactionIn(database, true, false, findcachedfeaturebydigest, continuation);
    }

    @Override
    public final Object uploadEvent(FeatureType featureType, ByteString digest, String s, long l, Instant instant, boolean flag, 
            Continuation continuation)
    {
        // Same read path as prepareUpload, but a row with the same package, version code and
        // last-update time is also found when its digest differs.
        FindCachedFeatureByDigestAndPackage findcachedfeaturebydigestandpackage = new FindCachedFeatureByDigestAndPackage(featureType, digest, s, l, instant, flag);
        return CoroutinesRoom.runTransactionIn(database, true, false, findcachedfeaturebydigestandpackage, continuation);
    }
}
