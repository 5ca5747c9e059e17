/*
 * Suspend lambda that writes each rule's note from a PersephoneProtections to an output stream, in
 * list order. An IOException on one rule is logged as severe and that rule is skipped, so later
 * rules are still written. The stream is neither flushed nor closed here.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ProtectionWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    final ProtectionsSpec source;
    final OutputStream stream;

    public ProtectionWriter(ProtectionsSpec source, OutputStream stream, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a new copy bound to the given continuation and runs its body at once with Unit.
        // The scope argument is used only for the cast.
        return ((ProtectionWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        // The cast requires source to be a PersephoneProtections at run time; otherwise it throws
        // ClassCastException.
        for (Flags2 flags2 : (List<Flags2>) ((PersephoneProtections) this.source).rules) {
            try {
                // Each note writes straight to the shared stream, so if one fails partway, part of
                // it may already be written before the next note follows.
                flags2.note.writeTo(this.stream);
            } catch (IOException e) {
                ((LogMessage) ((LogMessage) PvmProtectionClient.logger.atSevere()).withCause(e).withSiteId(253)).log("Failed to write protection to side channel.");
            }
        }
        // Returns Unit even when some writes failed; failures show only in the log.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProtectionWriter(this.source, this.stream, completion);
    }
}
