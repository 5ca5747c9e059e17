/*
 * Continuation for ConfigReader.readReport. Besides the result and resume point, it keeps the
 * request key and the mutex that the method holds across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

final class ReadReportContinuation extends ContinuationImpl {
    Object result;
    int label;
    /**
     * Saved so the key survives while the call is suspended.
     */
    RequestKey key;
    /**
     * The mutex held across the suspension, kept so it can be released when the call goes on.
     */
    Mutex lock;
    final ConfigReader reader;

    public ReadReportContinuation(ConfigReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readReport(null, this);
    }
}
