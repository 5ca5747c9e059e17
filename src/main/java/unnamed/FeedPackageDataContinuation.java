/*
 * Saved state for suspending ClassificationPipeline.feedPackageData, which keeps a PackageResolver
 * across suspension; resuming re-enters feedPackageData on the pipeline with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FeedPackageDataContinuation extends ContinuationImpl {
    Object input;
    Object result;
    int stateBits;
    PackageResolver resolver;
    final ClassificationPipeline pipeline;

    public FeedPackageDataContinuation(ClassificationPipeline classificationPipeline, Continuation continuation2) {
        super(continuation2);
        this.pipeline = classificationPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike most of the other continuations here, the delivered value is kept in result, not
        // input.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.pipeline.feedPackageData(null, this);
    }
}
