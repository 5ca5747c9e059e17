/*
 * Resumption frame for ClassificationPipeline.summarizeVerdicts: it keeps the resumed value in
 * result, sets the high bit of label to mark the call as a re-entry, and calls summarizeVerdicts
 * again with a null first argument and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassifierContinuation2 extends ContinuationImpl {
    Object first;
    Object result;
    int label;
    final ClassificationPipeline classifier;

    public ClassifierContinuation2(ClassificationPipeline classificationPipeline, Continuation continuation2) {
        super(continuation2);
        this.classifier = classificationPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.classifier.summarizeVerdicts(null, this);
    }
}
