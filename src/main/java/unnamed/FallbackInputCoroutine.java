package unnamed;

/**
 * Same two-state flow as HandleInputCoroutine, but it awaits handleDismiss and passes the input
 * through.
 */
final class FallbackInputCoroutine extends gai implements gbf {
    Object resultCallback;
    final gbb callback;
    final WorkHandlerInput input;
    int label;
    final SafetyCenterDismissHandler this$0;

    public FallbackInputCoroutine(gbb eventFilter, SafetyCenterDismissHandler safetyCenterDismissHandler, WorkHandlerInput workHandlerInput, fzo continuation2) {
        super(2, continuation2);
        this.callback = eventFilter;
        this.this$0 = safetyCenterDismissHandler;
        this.input = workHandlerInput;
    }

    @Override
    public final fzo c(Object obj, fzo continuation2) {
        return new FallbackInputCoroutine(this.callback, this.this$0, this.input, continuation2);
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((FallbackInputCoroutine) c((gfw) obj, (fzo) obj2)).b(fxs.a);
    }

    @Override
    public final Object b(Object result) {
        fzx coroutineSingletons = fzx.COROUTINE_SUSPENDED;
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
                gbb eventFilter = this.callback;
                SafetyCenterDismissHandler safetyCenterDismissHandler = this.this$0;
                WorkHandlerInput workHandlerInput = this.input;
                // Saved before suspending so the resumed call, with label 1, can still reach the
                // callback.
                this.resultCallback = eventFilter;
                this.label = 1;
                Object obj = safetyCenterDismissHandler.handleDismiss(workHandlerInput, this);
                // On suspension nothing is reported yet. b runs again once the result is ready.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                savedCallback = eventFilter;
                result = obj;
            }
            // Unboxing throws for a null or non-Boolean result, and the catch turns that into
            // failure.
            boolean valueOf = (Boolean) result;
            ((gbb) savedCallback).a(new WorkResult(valueOf));
        } catch (Exception e) {
            ((dro) ((dro) SafetyCenterDismissHandler.logger.f()).g(e).M(56)).q("Unexpected error while handling input: %s", this.input);
            // Every caught exception is logged with the input and reported as WorkResult(false).
            this.callback.a(new WorkResult(false));
        }
        return fxs.a;
    }
}
