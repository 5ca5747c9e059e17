/*
 * Suspend action run on a CacheRecord that hands back a read-only view of its entries map through
 * a ResultHolder2 and returns the rebuilt record with entries emptied. invoke makes a fresh
 * instance bound to the record via create and runs invokeSuspend on it at once with Unit.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class ClearAndSnapshotAction extends SuspendLambda implements Function2<Object, Object, Object> {
    Object savedInput;

    final ResultHolder2 snapshotHolder;

    public ClearAndSnapshotAction(ResultHolder2 ref, Continuation continuation) {
        super(2, continuation);
        snapshotHolder = ref;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearAndSnapshotAction continuation1 = new ClearAndSnapshotAction(snapshotHolder, continuation);
        continuation1.savedInput = obj;
        return continuation1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CacheRecord) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        return ((ClearAndSnapshotAction) continuation).invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        CacheRecord message = (CacheRecord) this.savedInput;
        // The view is taken before the clear below, so snapshotHolder receives the entries as they
        // stood in the input record.
        Map current = Collections.unmodifiableMap(message.entries);
        current.getClass();
        snapshotHolder.value = current;
        ProtoBuilder builder = message.toBuilder();
        CollectionUtils.entriesOf(builder);
        // The builder's instance must be mutable before its entries map is cleared, so copyOnWrite
        // runs first when it is not.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((CacheRecord) builder.instance).mutableEntries().clear();
        return CollectionUtils.buildCacheRecord(builder);
    }
}
