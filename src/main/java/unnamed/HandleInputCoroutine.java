/*
 * A suspend lambda that runs PackageInstallReceiver.processPackageChanges and reports its Boolean
 * outcome to an EventFilter as a WorkResult. Label 0 starts the call and label 1 resumes after the
 * call has suspended. The WorkHandlerInput is not passed to processPackageChanges; it only appears
 * in the log line written when an exception is caught, after which the callback receives a failed
 * WorkResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class HandleInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object resultCallback;
    int label;
    final EventFilter callback;
    final PackageInstallReceiver handler;
    final WorkHandlerInput input;

    public HandleInputCoroutine(EventFilter eventFilter, PackageInstallReceiver packageInstallReceiver, WorkHandlerInput workHandlerInput, Continuation continuation2) {
        super(2, continuation2);
        this.callback = eventFilter;
        this.handler = packageInstallReceiver;
        this.input = workHandlerInput;
    }

    /**
     * Each invoke runs a new copy made by create and bound to the given continuation, so repeated
     * invocations never share label or resultCallback.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HandleInputCoroutine(this.callback, this.handler, this.input, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleInputCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            fwx.ao(result);
        }
        try {
            Object savedCallback;
            if (i != 0) {
                savedCallback = this.resultCallback;
                fwx.ao(result);
            } else {
                EventFilter eventFilter = this.callback;
                PackageInstallReceiver packageInstallReceiver = this.handler;
                // Storing the callback and advancing the label before calling out lets a later
                // resumption take the label-1 branch.
                this.resultCallback = eventFilter;
                this.label = 1;
                Object obj = packageInstallReceiver.processPackageChanges(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                savedCallback = eventFilter;
                result = obj;
            }
            // A null or non-Boolean result throws here and is handled by the catch below as a
            // failure.
            boolean valueOf = (Boolean) result;
            ((EventFilter) savedCallback).invoke(new WorkResult(valueOf));
        } catch (Exception e) {
            ((dro) ((dro) PackageInstallReceiver.logger.f()).g(e).M(43)).q("Unexpected error while handling input: %s", this.input);
            this.callback.invoke(new WorkResult(false));
        }
        return Unit.INSTANCE;
    }
}
