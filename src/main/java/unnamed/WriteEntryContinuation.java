/*
 * Continuation for ConfigReader.writeEntry. It keeps three saved locals, the held mutex, the
 * result and the resume point between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

final class WriteEntryContinuation extends ContinuationImpl {
    /**
     * The three spilled fields keep locals that must outlive a suspension.
     */
    Object spilledFirst;
    Object spilledSecond;
    Object spilledThird;
    Object result;
    int label;
    /**
     * The mutex held across the suspension, kept so it can be released after the call goes on.
     */
    Mutex lock;
    final ConfigReader reader;

    public WriteEntryContinuation(ConfigReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.reader.writeEntry(null, null, null, this);
    }
}
