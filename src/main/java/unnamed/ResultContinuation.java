package unnamed;

final class ResultContinuation extends gae {
    Object ResultContinuation$result;
    int ResultContinuation$label;
    final SafetyCenterDismissHandler this$0;

    public ResultContinuation(SafetyCenterDismissHandler safetyCenterDismissHandler, fzo continuation2) {
        super(continuation2);
        this.this$0 = safetyCenterDismissHandler;
    }

    @Override
    public final Object b(Object obj) {
        this.ResultContinuation$result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the lower label bits. handleDismiss is then re-entered
        // with a null input.
        this.ResultContinuation$label |= Integer.MIN_VALUE;
        return this.this$0.handleDismiss(null, this);
    }
}
