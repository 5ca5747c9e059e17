/*
 * Query run inside a CachedFeatureDaoImpl transaction. Given the open database, it selects the
 * rows of one feature with a given digest, newest first, and turns each row into a CachedFeature.
 * The statement is closed on every path: when binding or reading throws, and after the last row.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;

public final class FindCachedFeatureByDigest implements EventFilter
{
    public final FeatureType feature;
    /**
     * The constructor's boolean lands here and is bound to the third placeholder as 1 or 0.
     */
    public final boolean dataEncrypted;
    public final ByteString sha256Digest;

    public FindCachedFeatureByDigest(FeatureType featureType, ByteString digest, boolean flag)
    {
        feature = featureType;
        sha256Digest = digest;
        dataEncrypted = flag;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // How the encryption filter works out: flag true binds 1, so only rows whose dataEncrypted
        // is not 1 pass, that is, the 0 rows the insertion adapter writes. Flag false binds 0, so
        // "dataEncrypted=0 OR dataEncrypted!=0" passes every row with a non-NULL value.
        SupportSQLiteStatement supportsqlitestatement = ((SupportSQLiteDatabase)obj).prepare("SELECT * FROM CachedFeature WHERE feature=? AND sha256Digest=? AND (dataEncrypted=0 OR dataEncrypted!=?) ORDER BY timestamp desc");
        FeatureType featuretype = feature;
        ByteString bytestring = sha256Digest;
        try
        {
            supportsqlitestatement.bindString(1, CachedFeatureDaoImpl.featureToString(featuretype));
            byte digestBytes[] = CollectionUtils.toBytesOrNull(bytestring);
            // A null digest binds NULL, and sha256Digest=NULL is never true in SQL, so the query
            // then returns an empty list.
            if (digestBytes == null)
            {
                supportsqlitestatement.bindNull(2);
            } else
            {
                supportsqlitestatement.bindBlob(2, digestBytes);
            }
        }
        catch (Throwable throwable)
        {
            supportsqlitestatement.close();
            throw throwable;
        }
        long l = ((long) (dataEncrypted ? 1 : 0));
        ArrayList arraylist;
        try
        {
            supportsqlitestatement.bindLong(3, l);
            // Column positions are looked up by name once, before stepping, and a missing column
            // throws.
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
                // step returns false after the last row, which ends the loop; an empty result
                // gives an empty list.
                if (!supportsqlitestatement.step())
                {
                    break;
                }
                // A feature name that featureFromString doesn't know throws
                // IllegalArgumentException; the catch below closes the statement and rethrows it.
                FeatureType rowFeature = CachedFeatureDaoImpl.featureFromString(supportsqlitestatement.getText(featureColumn));
                String s = supportsqlitestatement.getText(featureVersionColumn);
                String s1 = supportsqlitestatement.getText(packageNameColumn);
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
                Instant instant = CollectionUtils.instantFromMillis(supportsqlitestatement.getLong(lastUpdateTimeColumn));
                Instant instant1 = CollectionUtils.instantFromMillis(supportsqlitestatement.getLong(timestampColumn));
                byte dataBlob[] = supportsqlitestatement.isNull(dataColumn) ? null : supportsqlitestatement.getBlob(dataColumn);
                ByteString rowData = CollectionUtils.fromBytesOrNull(dataBlob);
                // A NULL data column aborts the whole read, so no partial list is returned.
                if (rowData == null)
                {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                boolean rowEncrypted;
                // Any non-zero value reads as encrypted.
                if ((int)supportsqlitestatement.getLong(dataEncryptedColumn) != 0)
                {
                    rowEncrypted = true;
                } else
                {
                    rowEncrypted = false;
                }
                arraylist.add(new CachedFeature(rowFeature, s, s1, rowDigest, rowVersionCode, instant, instant1, rowData, rowEncrypted));
            } while (true);
        }
        catch (Throwable throwable)
        {
            supportsqlitestatement.close();
            throw throwable;
        }
        supportsqlitestatement.close();
        return arraylist;
    }
}
