/*
 * Saved state for suspending SafetyClassifierService.updateMetrics, keeping the builder, intent,
 * pending intent, source data and status across suspension; resuming stores the delivered value
 * and re-enters updateMetrics with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UpdateMetricsContinuation extends ContinuationImpl {
    Object builder;
    Object intent;
    Object pendingIntent;
    Object sourceData;
    Object status;
    Object input;
    int labelBits;
    final SafetyClassifierService service;

    public UpdateMetricsContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks a resumption per Kotlin's suspend convention.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.updateMetrics(null, this);
    }
}
