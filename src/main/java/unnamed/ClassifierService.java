package unnamed;

import java.time.Instant;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Every method takes a continuation. It returns either its result or the coroutine suspension
 * marker, and callers must check for the marker before using the value.
 */
public interface ClassifierService {
    Object clearAll(Continuation<? super Map<Integer, IntPairMessage2>> continuation2);
    Object countRecords(Continuation<? super Map<Integer, IntTripleMessage>> continuation2);
    Object deleteBefore(long j, Continuation continuation2);
    /** Counts one failed app-ops read (task 1 of the task counts). */
    Object deleteInaccurateOps(Continuation continuation2);
    Object fetchConfig(Continuation continuation2);
    Object fetchState(Continuation<? super Map<Integer, FederatedTaskProto>> continuation2);
    Object flush(Continuation continuation2);
    Object getTimeSlot(int i, Continuation continuation2);
    Object loadAll(Continuation<? super Map<String, MapHolderMessage>> continuation2);
    Object recordEvent(WestworldClassifierErrorId westworldClassifierErrorId, IntPairMessageAlt intPairMessageAlt, Continuation continuation2);
    Object recordInstant(Instant instant, Continuation continuation2);
    Object refresh(Continuation<? super Instant> continuation2);
    Object reset(Continuation<? super Map<WestworldClassifierId, IntTripleLongMessage>> continuation2);
    Object start(Continuation continuation2);
    Object stop(Continuation<? super Instant> continuation2);
    Object sync(Continuation continuation2);
    Object updateRecord(OdadEventCountId odadEventCountId, EventFilter eventFilter, Continuation continuation2);

    /** Applies a boot-count or sequence-number update to the stored record. */
    Object store(CachedVersionUpdate update, Continuation continuation2);

    /**
     * Records one scan under eventType and version: its success and failure counts, and how long
     * it took.
     */
    default Object recordScanResults(int eventType, int successCount, int failureCount, java.time.Duration latency, long version, Continuation continuation2) {
        return updateRecord(new OdadEventCountId(eventType, version), new EventStatsUpdater(successCount, failureCount, latency), continuation2);
    }

    /** Records one occurrence of the classifier error errorId (a count of 1). */
    default Object recordEvent(WestworldClassifierErrorId errorId, Continuation continuation2) {
        ProtoBuilder builder = IntPairMessageAlt.DEFAULT_INSTANCE.createBuilder();
        CollectionUtils.setIntPairCount(1, builder);
        return recordEvent(errorId, CollectionUtils.buildIntPair(builder), continuation2);
    }
}
