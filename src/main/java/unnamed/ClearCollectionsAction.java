/*
 * One suspend action class that, by switchIndex, either empties one map of a CacheRecord or bumps
 * the task count stored under key 1. invoke hands the record and continuation to create, which
 * builds a fresh instance of the same index holding the record in savedInput, and then runs
 * invokeSuspend on it with Unit. Each branch turns the record into a builder, calls copyOnWrite
 * when its instance is not mutable before writing, and returns the rebuilt record.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearCollectionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CacheRecord this instance acts on, set by create.
     */
    Object savedInput;
    /**
     * Selects the branch: 0 task counts, 1 triple counts, 2 extra counts, 3 counters, any other
     * value the task-count increment.
     */
    private final int switchIndex;

    public ClearCollectionsAction(Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Indices above 3, and negative ones, fall to the default arm and come out as 4, which
        // still picks the increment branch in invokeSuspend.
        switch (this.switchIndex) {
            case 0:
                ClearCollectionsAction continuation1 = new ClearCollectionsAction(continuation, 0);
                continuation1.savedInput = obj;
                return continuation1;
            case 1:
                // The null array only chooses a constructor overload; its value is never read.
                ClearCollectionsAction continuation2 = new ClearCollectionsAction(continuation, 1, (byte[]) null);
                continuation2.savedInput = obj;
                return continuation2;
            case 2:
                ClearCollectionsAction continuation3 = new ClearCollectionsAction(continuation, 2, (char[]) null);
                continuation3.savedInput = obj;
                return continuation3;
            case 3:
                ClearCollectionsAction continuation4 = new ClearCollectionsAction(continuation, 3, (short[]) null);
                continuation4.savedInput = obj;
                return continuation4;
            default:
                ClearCollectionsAction continuation5 = new ClearCollectionsAction(continuation, 4, (int[]) null);
                continuation5.savedInput = obj;
                return continuation5;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All five arms run the same steps; the branch that matters is taken later, in
        // invokeSuspend of the created instance.
        switch (this.switchIndex) {
            case 0:
                Continuation continuation = create((CacheRecord) obj, (Continuation) obj2);
                Unit result = Unit.INSTANCE;
                return ((ClearCollectionsAction) continuation).invokeSuspend(result);
            case 1:
                Continuation continuation2 = create((CacheRecord) obj, (Continuation) obj2);
                Unit result2 = Unit.INSTANCE;
                return ((ClearCollectionsAction) continuation2).invokeSuspend(result2);
            case 2:
                Continuation continuation3 = create((CacheRecord) obj, (Continuation) obj2);
                Unit result3 = Unit.INSTANCE;
                return ((ClearCollectionsAction) continuation3).invokeSuspend(result3);
            case 3:
                Continuation continuation4 = create((CacheRecord) obj, (Continuation) obj2);
                Unit result4 = Unit.INSTANCE;
                return ((ClearCollectionsAction) continuation4).invokeSuspend(result4);
            default:
                Continuation continuation5 = create((CacheRecord) obj, (Continuation) obj2);
                Unit result5 = Unit.INSTANCE;
                return ((ClearCollectionsAction) continuation5).invokeSuspend(result5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProtoBuilder builder;
        switch (this.switchIndex) {
            case 0:
                // Checks the resume value with throwOnFailure before savedInput is read.
                CollectionUtils2.throwOnFailure(obj);
                builder = ((CacheRecord) this.savedInput).toBuilder();
                CollectionUtils.taskCountsOf(builder);
                // The builder's instance must be mutable before mutableTaskCounts is cleared, so
                // copyOnWrite runs first when it is not.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).mutableTaskCounts().clear();
                return CollectionUtils.buildCacheRecord(builder);
            case 1:
                CollectionUtils2.throwOnFailure(obj);
                builder = ((CacheRecord) this.savedInput).toBuilder();
                CollectionUtils.tripleCountsOf(builder);
                // Same guard and clear as branch 0, applied to the triple counts.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).mutableTripleCounts().clear();
                return CollectionUtils.buildCacheRecord(builder);
            case 2:
                CollectionUtils2.throwOnFailure(obj);
                builder = ((CacheRecord) this.savedInput).toBuilder();
                CollectionUtils.extraCountsOf(builder);
                // Same guard and clear as branch 0, applied to the extra counts.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).mutableExtraCounts().clear();
                return CollectionUtils.buildCacheRecord(builder);
            case 3:
                CollectionUtils2.throwOnFailure(obj);
                builder = ((CacheRecord) this.savedInput).toBuilder();
                CollectionUtils.countersOf(builder);
                // Same guard and clear as branch 0, applied to the counters.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).mutableCounters().clear();
                return CollectionUtils.buildCacheRecord(builder);
            default:
                // Increments the count of the task stored under key 1.
                CollectionUtils2.throwOnFailure(obj);
                builder = ((CacheRecord) this.savedInput).toBuilder();
                // A missing key 1 falls back to DEFAULT_INSTANCE, so the count starts from that
                // instance's value.
                FederatedTaskProto current = (FederatedTaskProto) CollectionUtils.taskCountsOf(builder).get(new Integer(1));
                if (current == null) {
                    current = FederatedTaskProto.DEFAULT_INSTANCE;
                    current.getClass();
                }
                CollectionUtils.taskCountsOf(builder);
                ProtoBuilder taskBuilder = current.toBuilder();
                Message2 instance = taskBuilder.instance;
                // The new count is read before any copy is made: a stored count of 4 gives 5.
                int count = ((FederatedTaskProto) instance).count + 1;
                if (!instance.isMutable()) {
                    taskBuilder.copyOnWrite();
                }
                FederatedTaskProto task = (FederatedTaskProto) taskBuilder.instance;
                task.presenceBits |= 1;
                task.count = count;
                Message2 built = taskBuilder.build();
                built.getClass();
                FederatedTaskProto updated = (FederatedTaskProto) built;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).mutableTaskCounts().put(1, updated);
                return CollectionUtils.buildCacheRecord(builder);
        }
    }

    /**
     * The trailing array parameter is never read; this and the three overloads below behave like
     * the two-argument constructor.
     */
    public ClearCollectionsAction(Continuation continuation, int switchIndex, byte[] ignored) {
        super(2, continuation);
        this.switchIndex = switchIndex;
    }

    public ClearCollectionsAction(Continuation continuation, int switchIndex, char[] ignored) {
        super(2, continuation);
        this.switchIndex = switchIndex;
    }

    public ClearCollectionsAction(Continuation continuation, int switchIndex, int[] ignored) {
        super(2, continuation);
        this.switchIndex = switchIndex;
    }

    public ClearCollectionsAction(Continuation continuation, int switchIndex, short[] ignored) {
        super(2, continuation);
        this.switchIndex = switchIndex;
    }
}
