/*
 * Holds three coroutine bodies in one SuspendLambda, and variant picks which one runs. Variant 0
 * runs TestingResultLogger inside a coroutine scope when the testing-logging flag is set. Variant
 * 1 calls the worker's sampleAndRecord. Variant 2 resolves an InferenceSession from the worker's
 * preferences, runs the "moirai-init-finish" periodic work and answers true; if a ModelException
 * is thrown, it reports it to the worker's metrics and answers false. Each body is a small state
 * machine keyed by label. ClassificationWorkCoroutine starts variant 2 first and awaits its
 * Boolean, then launches variants 1 and 0 among its parallel jobs.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ClassificationInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point, 0 on a fresh instance. Each body stores the next value just before it
     * suspends, so a resumed call skips finished steps; variant 2 uses 1, 2 and 3 for its three
     * suspending calls.
     */
    int label;
    /**
     * Chooses one of the three bodies. It is fixed at construction and carried over by create, so
     * the new instance runs the same body.
     */
    private final int variant;
    final PeriodicClassificationWorker worker;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The three branches do the same work: create builds a fresh instance with this variant,
        // and that instance starts at label 0 with Unit as its first resume value.
        switch (variant) {
            case 0:
                ClassificationInitCoroutine m = (ClassificationInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar = Unit.INSTANCE;
                return m.invokeSuspend(qVar);
            case 1:
                ClassificationInitCoroutine m2 = (ClassificationInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar2 = Unit.INSTANCE;
                return m2.invokeSuspend(qVar2);
            default:
                ClassificationInitCoroutine m3 = (ClassificationInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar3 = Unit.INSTANCE;
                return m3.invokeSuspend(qVar3);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        // Checks the resume value before any work; on a fresh start it is the Unit
                        // passed by invoke.
                        CollectionUtils2.throwOnFailure(obj);
                        PeriodicClassificationWorker eVar5 = worker;
                        label = 1;
                        Object scopeResult;
                        // With the flag off the body finishes at once with Unit, without
                        // suspending.
                        if (eVar5.featureFlags.isTestingLoggingEnabled()) {
                            HeOneModel dVar = eVar5.eventLogger;
                            TestingResultLogger biakExecutionLogger = new TestingResultLogger(dVar, null);
                            // Passing this as the continuation means a suspended scope resumes
                            // this instance with label 1, which lands in the default branch below.
                            scopeResult = Coroutines.coroutineScope(biakExecutionLogger, this);
                            // Any non-suspended scope result is replaced with Unit, so only the
                            // suspended marker is told apart.
                            if (scopeResult != coroutineSingletons) {
                                scopeResult = Unit.INSTANCE;
                            }
                        } else {
                            scopeResult = Unit.INSTANCE;
                        }
                        if (scopeResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        CollectionUtils2.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        CollectionUtils2.throwOnFailure(obj);
                        PeriodicClassificationWorker eVar4 = worker;
                        label = 1;
                        // Only a suspension matters here; any other value from sampleAndRecord is
                        // dropped and the body returns Unit.
                        if (eVar4.sampleAndRecord(this) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                        break;
                    default:
                        CollectionUtils2.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels of variant 2 are 0 when fresh, 1 after resolve, 2 after runPeriodicWork
                // and 3 after reportError; any value other than 0, 1 or 2 goes to the branch
                // below.
                int state = label;
                if (state == 0) {
                    CollectionUtils2.throwOnFailure(obj);
                } else if (state != 1 && state != 2) {
                    // Resumed after the failure was reported.
                    CollectionUtils2.throwOnFailure(obj);
                    return false;
                }
                try {
                    // On a resume at label 1 or 2, obj already holds the outcome of the call that
                    // suspended, so it is only checked for failure.
                    if (state == 0) {
                        WorkerSettings classifierService = worker.preferences;
                        label = 1;
                        // The resolved object becomes obj and is read as the InferenceSession
                        // below; the key string is passed as it stands.
                        obj = classifierService.resolve("2793571637033546290", this);
                        if (obj == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    } else {
                        CollectionUtils2.throwOnFailure(obj);
                    }
                    // Label 2 means runPeriodicWork already finished, so only markFinished
                    // remains.
                    if (state != 2) {
                        InferenceSession classificationModel = (InferenceSession) obj;
                        ClassificationWorkerHelper gVar = ClassificationWorkerHelper.instance;
                        PeriodicClassificationWorker eVar2 = worker;
                        Pair[] pairArr = new Pair[0];
                        label = 2;
                        // The empty Pair array passes no extra arguments with the work name.
                        if (gVar.runPeriodicWork(eVar2, "moirai-init-finish", pairArr, this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    }
                    // Reached only after both the resolve and the periodic work succeed, so a
                    // thrown ModelException leaves init unmarked and the answer false.
                    InitState.markFinished();
                    return true;
                } catch (ModelException e) {
                    ModelException classificationFailedException = e;
                    PeriodicClassificationWorker eVar = worker;
                    MetricsCollector byteBufferHandler = eVar.metrics;
                    label = 3;
                    // The null and the 6 are passed as they stand. Apart from the suspension check
                    // the returned value is dropped, and false is the answer both now and after a
                    // resume at label 3.
                    Object reportError = ModelVerdictReporter.reportError(byteBufferHandler, classificationFailedException, null, this, 6);
                    if (reportError == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                    return false;
                }
        }
    }

    @Override
    public Continuation create(Object obj, Continuation fVar) {
        // Builds a fresh instance for invoke using the constructor overload that matches the
        // variant; only worker, the completion and variant are carried over.
        switch (variant) {
            case 0:
                return new ClassificationInitCoroutine(worker, fVar, 0);
            case 1:
                return new ClassificationInitCoroutine(worker, fVar, 1, (byte[]) null);
            default:
                return new ClassificationInitCoroutine(worker, fVar, 2, (char[]) null);
        }
    }

    public ClassificationInitCoroutine(PeriodicClassificationWorker eVar, Continuation fVar, int i) {
        // Arity 2 matches Function2: the scope and the completion continuation that invoke
        // receives.
        super(2, fVar);
        variant = i;
        worker = eVar;
    }

    public ClassificationInitCoroutine(PeriodicClassificationWorker eVar, Continuation fVar, int i, byte[] bArr) {
        super(2, fVar);
        variant = i;
        worker = eVar;
    }

    public ClassificationInitCoroutine(PeriodicClassificationWorker eVar, Continuation fVar, int i, char[] cArr) {
        super(2, fVar);
        variant = i;
        worker = eVar;
    }
}
