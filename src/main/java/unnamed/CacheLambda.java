/*
 * Wraps one CachedFeatureDaoImpl action as an EventFilter so CoroutinesRoom can run it inside a
 * transaction. kind picks the action: 1 inserts one feature, 0 inserts many, 2 deletes many, and
 * any other kind calls BaseEventUploader.access$000. invoke receives the SupportSQLiteDatabase for
 * the database kinds and a Continuation for the delegated kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheLambda implements EventFilter
{
    private final int kind;
    public final Object argument;
    public final Object owner;

    /**
     * Used for kind 1: the DAO goes into argument and the feature into owner, the reverse of the
     * other constructor.
     */
    public CacheLambda(CachedFeatureDaoImpl daoImpl, CachedFeature cachedFeature, int kind)
    {
        this.kind = kind;
        argument = daoImpl;
        owner = cachedFeature;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (kind)
        {
        default:
            return BaseEventUploader.access$000((BaseEventUploader)owner, (EventFilter)argument, (Continuation)obj);

        case 1: // '\001'
            ((CachedFeatureDaoImpl) (argument)).insertionAdapter.insert((SupportSQLiteDatabase)obj, owner);
            return Unit.INSTANCE;

        case 2: // '\002'
            ((CachedFeatureDaoImpl) (owner)).deletionAdapter.handleMultiple((SupportSQLiteDatabase)obj, (Iterable)argument);
            return Unit.INSTANCE;

        case 0: // '\0'
            ((CachedFeatureDaoImpl) (owner)).insertionAdapter.insertAll((SupportSQLiteDatabase)obj, (Iterable)argument);
            break;
        }
        return Unit.INSTANCE;
    }

    /**
     * CachedFeatureDaoImpl reaches this constructor for kinds 0, 2 and 3: the DAO goes into owner
     * and the list or filter into argument.
     */
    public CacheLambda(CachedFeatureDaoImpl daoImpl, Object obj, int i)
    {
        kind = i;
        owner = daoImpl;
        argument = obj;
    }
}
