/*
 * Resumption state for NotificationListenerCheck.containsListenerPermission. invokeSuspend stores
 * the result, sets the sign bit of label, and re-enters that method with a null request and itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassifierContinuation extends ContinuationImpl {
    Object result;
    int label;
    final NotificationListenerCheck classifier;

    public ClassifierContinuation(NotificationListenerCheck classifier, Continuation $completion) {
        super($completion);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.classifier.containsListenerPermission(null, this);
    }
}
