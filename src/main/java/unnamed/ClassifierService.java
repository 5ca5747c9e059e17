package unnamed;

import java.time.Instant;

/**
 * Every method takes a continuation. It returns either its result or the coroutine suspension
 * marker, and callers must check for the marker before using the value.
 */
public interface ClassifierService {
    Object clearAll(Continuation2 continuation2);
    Object countRecords(Continuation2 continuation2);
    Object deleteBefore(long j, Continuation2 continuation2);
    Object fetchConfig(Continuation2 continuation2);
    Object fetchState(Continuation2 continuation2);
    Object flush(Continuation2 continuation2);
    Object getTimeSlot(int i, Continuation2 continuation2);
    Object loadAll(Continuation2 continuation2);
    Object recordEvent(WestworldClassifierErrorId westworldClassifierErrorId, IntPairMessageAlt intPairMessageAlt, Continuation2 continuation2);
    Object recordInstant(Instant instant, Continuation2 continuation2);
    Object refresh(Continuation2 continuation2);
    Object reset(Continuation2 continuation2);
    Object start(Continuation2 continuation2);
    Object stop(Continuation2 continuation2);
    Object sync(Continuation2 continuation2);
    Object updateRecord(OdadEventCountId odadEventCountId, EventFilter eventFilter, Continuation2 continuation2);
}
