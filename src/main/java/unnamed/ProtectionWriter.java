package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

final class ProtectionWriter extends SuspendLambda implements CoroutineLambda {
    final ProtectionSource source;
    final OutputStream stream;

    public ProtectionWriter(ProtectionSource source, OutputStream stream, Continuation2 completion) {
        super(2, completion);
        this.source = source;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProtectionWriter) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        // Each rule is written on its own. A failed write is logged and the loop goes on with the
        // next rule.
        for (Flags2 flags2 : (List<Flags2>) ((PersephoneProtections) this.source).rules) {
            try {
                flags2.note.writeTo(this.stream);
            } catch (IOException e) {
                ((LogMessage) ((LogMessage) PvmProtectionClient.logger.atSevere()).withCause(e).withSiteId(253)).log("Failed to write protection to side channel.");
            }
        }
        // Returns Unit even if some writes failed, so callers cannot tell from the result.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ProtectionWriter(this.source, this.stream, completion);
    }
}
