/*
 * Continuation for ConfigReader.storeReport. It keeps the report, the held mutex, one saved local,
 * the result and the resume point between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

final class StoreReportContinuation extends ContinuationImpl {
    Object spilled;
    Object result;
    int label;
    /**
     * Saved so the report being stored survives a suspension.
     */
    Report report;
    /**
     * The mutex held while suspended, kept so the resumed call can release it.
     */
    Mutex lock;
    final ConfigReader reader;

    public StoreReportContinuation(ConfigReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.reader.storeReport(null, null, this);
    }
}
