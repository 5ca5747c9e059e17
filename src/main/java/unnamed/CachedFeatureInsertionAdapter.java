/*
 * Writes one CachedFeature into the nine columns of its INSERT. It converts the feature enum to
 * its name, Instants to epoch milliseconds, ByteStrings to blobs and the boolean to 0 or 1.
 */
package unnamed;

import java.util.Objects;

final class CachedFeatureInsertionAdapter extends EntityInsertionAdapter
{
    public CachedFeatureInsertionAdapter(CachedFeatureDaoImpl impl)
    {
        super();
        Objects.requireNonNull(impl);
    }

    @Override
    protected final String createQuery()
    {
        // Under INSERT OR ABORT, a row that breaks a table constraint fails the statement; it does
        // not replace the old row and is not skipped.
        return "INSERT OR ABORT INTO `CachedFeature` (`feature`,`featureVersion`,`packageName`,`sha256Digest`,`longVersionCode`,`lastUpdateTime`,`timestamp`,`data`,`dataEncrypted`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj)
    {
        obj = (CachedFeature)obj;
        supportsqlitestatement.bindString(1, CachedFeatureDaoImpl.featureToString(((CachedFeature) (obj)).feature));
        supportsqlitestatement.bindString(2, ((CachedFeature) (obj)).featureVersion);
        supportsqlitestatement.bindString(3, ((CachedFeature) (obj)).packageName);
        // A null digest is stored as SQL NULL, which the digest queries' sha256Digest=? test can
        // never match.
        byte bytes[] = CollectionUtils.toBytesOrNull(((CachedFeature) (obj)).sha256Digest);
        if (bytes == null)
        {
            supportsqlitestatement.bindNull(4);
        } else
        {
            supportsqlitestatement.bindBlob(4, bytes);
        }
        supportsqlitestatement.bindLong(5, ((CachedFeature) (obj)).longVersionCode);
        supportsqlitestatement.bindLong(6, ((CachedFeature) (obj)).lastUpdateTime.toEpochMilli());
        supportsqlitestatement.bindLong(7, ((CachedFeature) (obj)).timestamp.toEpochMilli());
        // NULL can be written here, but every query class throws IllegalStateException when it
        // reads a row whose data is NULL.
        bytes = CollectionUtils.toBytesOrNull(((CachedFeature) (obj)).data);
        if (bytes == null)
        {
            supportsqlitestatement.bindNull(8);
        } else
        {
            supportsqlitestatement.bindBlob(8, bytes);
        }
        // Always 0 or 1; the readers' dataEncrypted filters compare against these values.
        long l = 0L;
        if (((CachedFeature) (obj)).dataEncrypted)
        {
            l = 1L;
        }
        supportsqlitestatement.bindLong(9, l);
    }
}
