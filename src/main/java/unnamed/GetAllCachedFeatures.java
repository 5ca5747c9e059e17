/*
 * Query run against an open database that reads every CachedFeature row into a CachedFeature list,
 * decoding columns the same way as the digest queries. The statement is closed both on success and
 * on failure.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;

public final class GetAllCachedFeatures implements EventFilter
{

    public GetAllCachedFeatures()
    {
    }

    @Override
    public final Object invoke(Object obj)
    {
        // With 0 bound, the filter reads "dataEncrypted=0 OR dataEncrypted!=0", which passes every
        // row with a non-NULL dataEncrypted, so all rows the insertion adapter writes come back.
        // There is no ORDER BY, so SQLite may return the rows in any order.
        SupportSQLiteStatement supportsqlitestatement = ((SupportSQLiteDatabase)obj).prepare("SELECT * FROM CachedFeature WHERE (dataEncrypted=0 OR dataEncrypted!=?)");
        ArrayList arraylist;
        try
        {
            supportsqlitestatement.bindLong(1, 0L);
            // Column positions are resolved by name once, before the loop.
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
                // An empty table gives an empty list.
                if (!supportsqlitestatement.step())
                {
                    break;
                }
                // A stored feature name unknown to featureFromString throws and ends the read.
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
                // A NULL data column fails the whole read; the catch closes the statement and
                // rethrows.
                if (rowData == null)
                {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                boolean rowEncrypted;
                // Any non-zero value means encrypted.
                if ((int)supportsqlitestatement.getLong(dataEncryptedColumn) != 0)
                {
                    rowEncrypted = true;
                }
                else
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
