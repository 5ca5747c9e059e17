package unnamed;

final class ProcessContinuation extends gae {
    Object ProcessContinuation$result;
    int ProcessContinuation$label;
    ResolvedPackage key;
    Result input;
    Object L$0;
    Object L$1;
    SingleClassifierOptions session;
    final PackageInstallReceiver this$0;

    public ProcessContinuation(PackageInstallReceiver packageInstallReceiver, fzo continuation2) {
        super(continuation2);
        this.this$0 = packageInstallReceiver;
    }

    @Override
    public final Object b(Object obj) {
        this.ProcessContinuation$result = obj;
        // Only the sign bit of the label changes, and the lower bits stay intact.
        // runClassifiersOnPackage is then re-entered with a null package argument and this
        // continuation.
        this.ProcessContinuation$label |= Integer.MIN_VALUE;
        return this.this$0.runClassifiersOnPackage(null, this);
    }
}
