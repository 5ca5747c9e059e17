/*
 * Query run inside a CachedFeatureDaoImpl transaction. It finds rows of one feature whose digest
 * matches, or whose package name, version code and last-update time all match, newest first. Rows
 * are filtered by the encryption flag just as in the digest-only query. Each row becomes a
 * CachedFeature, and the statement is closed when binding or reading throws and after the last
 * row.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;

public final class FindCachedFeatureByDigestAndPackage implements EventFilter
{
    public final FeatureType feature;
    public final boolean dataEncrypted;
    public final ByteString sha256Digest;
    public final String packageName;
    public final long longVersionCode;
    public final Instant lastUpdateTime;

    public FindCachedFeatureByDigestAndPackage(FeatureType featureType, ByteString digest, String s, long l, Instant instant, boolean flag)
    {
        feature = featureType;
        sha256Digest = digest;
        packageName = s;
        longVersionCode = l;
        lastUpdateTime = instant;
        dataEncrypted = flag;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // Example: with a null digest the sha256Digest=? test is never true, but a row with the
        // same packageName, longVersionCode and lastUpdateTime in milliseconds still matches
        // through the second branch.
        SupportSQLiteStatement supportsqlitestatement = ((SupportSQLiteDatabase)obj).prepare("SELECT * FROM CachedFeature WHERE feature=? AND (sha256Digest=? OR (packageName=? and longVersionCode=? AND lastUpdateTime=?)) AND (dataEncrypted=0 OR dataEncrypted!=?) ORDER BY timestamp desc");
        Instant instant = lastUpdateTime;
        long l = longVersionCode;
        String s = packageName;
        ByteString bytestring = sha256Digest;
        FeatureType featuretype = this.feature;
        try
        {
            supportsqlitestatement.bindString(1, CachedFeatureDaoImpl.featureToString(featuretype));
            byte digestBytes[] = CollectionUtils.toBytesOrNull(bytestring);
            if (digestBytes == null)
            {
                supportsqlitestatement.bindNull(2);
            } else
            {
                supportsqlitestatement.bindBlob(2, digestBytes);
            }
            supportsqlitestatement.bindString(3, s);
            supportsqlitestatement.bindLong(4, l);
            // lastUpdateTime must be non-null here; it is converted to epoch milliseconds to match
            // how the insertion adapter stores that column.
            supportsqlitestatement.bindLong(5, instant.toEpochMilli());
        }
        catch (Throwable throwable)
        {
            supportsqlitestatement.close();
            throw throwable;
        }
        // l is reused: after binding the version code, it now holds the flag as 1 or 0 for the
        // sixth placeholder.
        l = ((long) (dataEncrypted ? 1 : 0));
        ArrayList arraylist;
        try
        {
            // Flag true keeps only rows whose dataEncrypted is not 1; flag false keeps every row
            // with a non-NULL value.
            supportsqlitestatement.bindLong(6, l);
            // Columns are resolved by name once, so the column order of SELECT * does not matter.
            int featureColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "feature");
            int featureVersionColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "featureVersion");
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "packageName");
            int sha256DigestColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "sha256Digest");
            int longVersionCodeColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "longVersionCode");
            int lastUpdateTimeColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "lastUpdateTime");
            int timestampColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "timestamp");
            int dataColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "data");
            int dataEncryptedColumn = CursorUtil.getColumnIndexOrThrow(supportsqlitestatement, "dataEncrypted");
            arraylist = new ArrayList();
            do
            {
                // An empty result leaves the list empty.
                if (!supportsqlitestatement.step())
                {
                    break;
                }
                // An unknown feature name throws IllegalArgumentException; the catch below closes
                // the statement before rethrowing.
                FeatureType rowFeature = CachedFeatureDaoImpl.featureFromString(supportsqlitestatement.getText(featureColumn));
                String s1 = supportsqlitestatement.getText(featureVersionColumn);
                String s2 = supportsqlitestatement.getText(packageNameColumn);
                byte digestBlob[];
                if (supportsqlitestatement.isNull(sha256DigestColumn))
                {
                    digestBlob = null;
                } else
                {
                    digestBlob = supportsqlitestatement.getBlob(sha256DigestColumn);
                }
                ByteString rowDigest = CollectionUtils.fromBytesOrNull(digestBlob);
                long rowVersionCode = supportsqlitestatement.getLong(longVersionCodeColumn);
                Instant rowLastUpdateTime = CollectionUtils.instantFromMillis(supportsqlitestatement.getLong(lastUpdateTimeColumn));
                Instant rowTimestamp = CollectionUtils.instantFromMillis(supportsqlitestatement.getLong(timestampColumn));
                byte dataBlob[] = supportsqlitestatement.isNull(dataColumn) ? null : supportsqlitestatement.getBlob(dataColumn);
                ByteString rowData = CollectionUtils.fromBytesOrNull(dataBlob);
                // One row with NULL data ends the whole read with IllegalStateException, and no
                // partial list is returned.
                if (rowData == null)
                {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                boolean rowEncrypted;
                if ((int)supportsqlitestatement.getLong(dataEncryptedColumn) != 0)
                {
                    rowEncrypted = true;
                } else
                {
                    rowEncrypted = false;
                }
                arraylist.add(new CachedFeature(rowFeature, s1, s2, rowDigest, rowVersionCode, rowLastUpdateTime, rowTimestamp, rowData, rowEncrypted));
            } while (true);
        }
        catch (Throwable throwable)
        {
            supportsqlitestatement.close();
            throw throwable;
        }
        // The normal exit closes the statement here; each catch block closes it on a failing path.
        supportsqlitestatement.close();
        return arraylist;
    }
}
