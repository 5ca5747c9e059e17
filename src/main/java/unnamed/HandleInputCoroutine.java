package unnamed;

/**
 * Awaits processPackageChanges and reports its Boolean as a WorkResult. label 0 means not yet
 * started; 1 means resumed after a suspension.
 */
final class HandleInputCoroutine extends gai implements gbf {
    Object resultCallback;
    int label;
    final gbb callback;
    final PackageInstallReceiver handler;
    final WorkHandlerInput input;

    public HandleInputCoroutine(gbb eventFilter, PackageInstallReceiver packageInstallReceiver, WorkHandlerInput workHandlerInput, fzo continuation2) {
        super(2, continuation2);
        this.callback = eventFilter;
        this.handler = packageInstallReceiver;
        this.input = workHandlerInput;
    }

    @Override
    public final fzo c(Object obj, fzo continuation2) {
        return new HandleInputCoroutine(this.callback, this.handler, this.input, continuation2);
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return ((HandleInputCoroutine) c((gfw) obj, (fzo) obj2)).b(fxs.a);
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
                PackageInstallReceiver packageInstallReceiver = this.handler;
                // The callback is saved to a field before suspending, because locals are lost when
                // b is called again with label 1.
                this.resultCallback = eventFilter;
                this.label = 1;
                Object obj = packageInstallReceiver.processPackageChanges(this);
                // On suspension nothing is reported yet. The result arrives on the next call to b.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                savedCallback = eventFilter;
                result = obj;
            }
            // A null or non-Boolean result throws here, and the catch reports that as failure.
            boolean valueOf = (Boolean) result;
            ((gbb) savedCallback).a(new WorkResult(valueOf));
        } catch (Exception e) {
            ((dro) ((dro) PackageInstallReceiver.logger.f()).g(e).M(43)).q("Unexpected error while handling input: %s", this.input);
            // Any exception, including one from processPackageChanges, is logged with the input
            // and reported as WorkResult(false).
            this.callback.a(new WorkResult(false));
        }
        return fxs.a;
    }
}
