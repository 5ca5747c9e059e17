/*
 * Saved state for suspending ClassificationPipeline.runModels; resuming stores the delivered value
 * and re-enters runModels with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RunModelsContinuation extends ContinuationImpl {
    Object input;
    int label;
    final ClassificationPipeline pipeline;

    public RunModelsContinuation(ClassificationPipeline classificationPipeline, Continuation continuation2) {
        super(continuation2);
        this.pipeline = classificationPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Here the flag field is named label; its sign bit marks a resumption per Kotlin's suspend
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.pipeline.runModels(null, null, this);
    }
}
