/*
 * Deletion adapter for CachedFeature rows, keyed on the feature name, the timestamp in epoch
 * milliseconds and the package name, the same values the insertion adapter writes.
 */
package unnamed;

import java.util.Objects;

final class CachedFeatureDeletionAdapter extends EntityDeletionOrUpdateAdapter
{

    public CachedFeatureDeletionAdapter(CachedFeatureDaoImpl impl)
    {
        super();
        // Only checks that the DAO is non-null; it is not kept.
        Objects.requireNonNull(impl);
    }

    @Override
    public final String createQuery()
    {
        return "DELETE FROM `CachedFeature` WHERE `feature` = ? AND `timestamp` = ? AND `packageName` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj)
    {
        // Placeholders 1 to 3 follow the WHERE clause order, so a row is deleted only when all
        // three values match exactly.
        obj = (CachedFeature)obj;
        supportsqlitestatement.bindString(1, CachedFeatureDaoImpl.featureToString(((CachedFeature) (obj)).feature));
        supportsqlitestatement.bindLong(2, ((CachedFeature) (obj)).timestamp.toEpochMilli());
        supportsqlitestatement.bindString(3, ((CachedFeature) (obj)).packageName);
    }
}
