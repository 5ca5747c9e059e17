/*
 * Coroutine continuation for a suspending StatsSource call on ClassifierExecutionInfoDao. When
 * resumed, it saves the incoming result and marks its label with the sign bit. It then calls the
 * same StatsSource entry point again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ExecutionInfoDaoContinuation extends ContinuationImpl {
    Object result;
    int label;
    EventFilter request;
    ClassifierExecutionInfoDao pendingStep;
    final ClassifierExecutionInfoDao owner;

    public ExecutionInfoDaoContinuation(StatsSource source, Continuation completion) {
        super(completion);
        owner = (ClassifierExecutionInfoDao) source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the low bits of the label intact while flagging that this is a
        // resume.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspended call with this continuation.
        return StatsSource.access$000(owner, null, this);
    }
}
