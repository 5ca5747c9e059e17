/*
 * A suspend lambda that runs SafetyCenterDismissHandler.handleDismiss on a WorkHandlerInput and
 * reports the outcome to an EventFilter as a WorkResult. Its label field drives two states: state
 * 0 starts the call, and state 1 resumes after handleDismiss has suspended. An exception from the
 * call, or from reading its result as a Boolean, is logged together with the input and reported as
 * a failed WorkResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class FallbackInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object resultCallback;
    final EventFilter callback;
    final WorkHandlerInput input;
    int label;
    final SafetyCenterDismissHandler this$0;

    public FallbackInputCoroutine(EventFilter eventFilter, SafetyCenterDismissHandler safetyCenterDismissHandler, WorkHandlerInput workHandlerInput, Continuation continuation2) {
        super(2, continuation2);
        this.callback = eventFilter;
        this.this$0 = safetyCenterDismissHandler;
        this.input = workHandlerInput;
    }

    /**
     * create builds a fresh copy bound to a new continuation, and invoke runs that copy from state
     * 0, so each invocation starts its own state machine.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FallbackInputCoroutine(this.callback, this.this$0, this.input, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FallbackInputCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                SafetyCenterDismissHandler safetyCenterDismissHandler = this.this$0;
                WorkHandlerInput workHandlerInput = this.input;
                // Saving the callback and setting label to 1 before the call means a resumption
                // enters the state-1 branch with the callback at hand.
                this.resultCallback = eventFilter;
                this.label = 1;
                Object obj = safetyCenterDismissHandler.handleDismiss(workHandlerInput, this);
                // A COROUTINE_SUSPENDED marker means handleDismiss will resume this object later,
                // so the marker is passed up unchanged.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                savedCallback = eventFilter;
                result = obj;
            }
            boolean valueOf = (Boolean) result;
            ((EventFilter) savedCallback).invoke(new WorkResult(valueOf));
        } catch (Exception e) {
            ((dro) ((dro) SafetyCenterDismissHandler.logger.f()).g(e).M(56)).q("Unexpected error while handling input: %s", this.input);
            this.callback.invoke(new WorkResult(false));
        }
        return Unit.INSTANCE;
    }
}
