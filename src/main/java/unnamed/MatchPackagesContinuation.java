/*
 * Resumes the worker's matchPackages, whose values first, second and third keep across suspension.
 * invokeSuspend stores the resume value, sets the sign bit of flags and calls matchPackages again
 * with null for both arguments.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchPackagesContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    final PeriodicClassificationWorker worker;
    public int flags;

    public MatchPackagesContinuation(PeriodicClassificationWorker eVar, Continuation fVar) {
        super(fVar);
        worker = eVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return worker.matchPackages(null, null, this);
    }
}
