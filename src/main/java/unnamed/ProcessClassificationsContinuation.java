/*
 * Saved state for suspending SafetyClassifierService.processClassifications: the intent, pending
 * intent, source data, status, builder, package name and enabled flag outlive each suspension, and
 * resuming re-enters that method with this object.
 */
package unnamed;

import android.safetycenter.SafetySourceData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessClassificationsContinuation extends ContinuationImpl {
    Object intent;
    Object pendingIntent;
    Object sourceData;
    Object status;
    boolean enabled;
    Object value;
    int labelBits;
    SafetySourceData.Builder builder;
    String packageName;
    final SafetyClassifierService service;

    public ProcessClassificationsContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value is kept in value rather than input.
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.processClassifications(null, this);
    }
}
