/*
 * Wraps four suspend calls made for PeriodicClassificationWorker, chosen by kind. Kind 0 calls
 * processHarmful on the input's packages, and kind 1 classifies a package list in batches against
 * the reporter's modelInputs. Kind 2 runs ExtractFeaturesCoroutine over a package list, and kind 3
 * classifies the input's candidates in batches against reportedModels. Each kind suspends at most
 * once and returns the direct or resumed result unchanged. The two Object fields change meaning
 * with kind, so the constructors and create must keep the pairing described below.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class PeriodicWorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private final int kind;
    /**
     * Kinds 0 and 3: the PeriodicClassificationWorker. Kinds 1 and 2: the package List.
     */
    final Object worker;
    /**
     * Kinds 0 and 3: the ClassificationInput. Kinds 1 and 2: the PeriodicClassificationWorker.
     */
    final Object input;

    public PeriodicWorkerCoroutine(PeriodicClassificationWorker periodicClassificationWorker, ClassificationInput classificationInput, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.worker = periodicClassificationWorker;
        this.input = classificationInput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All kinds take the same path, because create reproduces the kind in the new instance.
        switch (this.kind) {
            case 1:
            case 2:
            default:
                Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((PeriodicWorkerCoroutine) continuation2Create).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Nonzero label: processHarmful has resumed this frame, so the resumed value is
                // the result.
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(obj);
                    return obj;
                }
                CollectionUtils2.throwOnFailure(obj);
                Object obj2 = this.worker;
                Object obj3 = this.input;
                // Label is set before the call so that a suspension resumes in the branch above.
                this.label = 1;
                List list = ((ClassificationInput) obj3).packages;
                Object objProcessHarmful = ((PeriodicClassificationWorker) obj2).processHarmful(list, this);
                if (objProcessHarmful == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return objProcessHarmful;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(obj);
                    return obj;
                }
                CollectionUtils2.throwOnFailure(obj);
                // Kind 1 reads the worker from input and the list from worker, matching the
                // swapped constructor.
                Object obj4 = this.input;
                Object obj5 = this.worker;
                this.label = 1;
                ClassificationPipeline reporter = ((PeriodicClassificationWorker) obj4).reporter;
                // This kind uses modelInputs as the model set; the default kind uses
                // reportedModels instead.
                Object objClassifyInBatches = reporter.classifyInBatches((List) obj5, reporter.modelInputs, this);
                if (objClassifyInBatches == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return objClassifyInBatches;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    CollectionUtils2.throwOnFailure(obj);
                    return obj;
                }
                CollectionUtils2.throwOnFailure(obj);
                Object obj6 = this.input;
                Object obj7 = this.worker;
                this.label = 1;
                // ExtractFeaturesCoroutine returns Unit instead of a list when extraction fails,
                // and that value is passed straight through.
                Object objExtracted = Coroutines.runSuspending(new ExtractFeaturesCoroutine((List) obj7, ((PeriodicClassificationWorker) obj6).reporter, null), this);
                if (objExtracted == coroutineSingletons3) {
                    return coroutineSingletons3;
                }
                return objExtracted;
            }
            default: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Here the failure check comes before the label test, so it also runs on the first
                // call.
                CollectionUtils2.throwOnFailure(obj);
                if (i != 0) {
                    return obj;
                }
                Object obj8 = this.worker;
                Object obj9 = this.input;
                this.label = 1;
                ClassificationPipeline reporter2 = ((PeriodicClassificationWorker) obj8).reporter;
                // Classifies the candidates of the same ClassificationInput, not its packages.
                Object objClassifyInBatches2 = reporter2.classifyInBatches(((ClassificationInput) obj9).candidates, reporter2.reportedModels, this);
                if (objClassifyInBatches2 == coroutineSingletons4) {
                    return coroutineSingletons4;
                }
                return objClassifyInBatches2;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps worker and input in their natural fields.
                return new PeriodicWorkerCoroutine((PeriodicClassificationWorker) this.worker, (ClassificationInput) this.input, continuation2, 0);
            case 1:
                // Kinds 1 and 2 pass input back as the worker argument and worker as the list, so
                // the swapped constructor restores the same layout.
                return new PeriodicWorkerCoroutine((PeriodicClassificationWorker) this.input, (List) this.worker, continuation2, 1);
            case 2:
                return new PeriodicWorkerCoroutine((PeriodicClassificationWorker) this.input, (List) this.worker, continuation2, 2, null);
            default:
                Object obj2 = this.worker;
                Object obj3 = this.input;
                ClassificationInput classificationInput = (ClassificationInput) obj3;
                // Any kind outside 0 to 2 is copied as kind 3 through the five-argument overload.
                return new PeriodicWorkerCoroutine((PeriodicClassificationWorker) obj2, classificationInput, continuation2, 3, null);
        }
    }

    public PeriodicWorkerCoroutine(PeriodicClassificationWorker periodicClassificationWorker, ClassificationInput classificationInput, Continuation continuation2, int i, byte[] bArr) {
        super(2, continuation2);
        this.kind = i;
        this.worker = periodicClassificationWorker;
        this.input = classificationInput;
    }

    /**
     * The assignment is reversed here: the worker goes into input and the list into worker.
     */
    public PeriodicWorkerCoroutine(PeriodicClassificationWorker periodicClassificationWorker, List list, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.input = periodicClassificationWorker;
        this.worker = list;
    }

    public PeriodicWorkerCoroutine(PeriodicClassificationWorker periodicClassificationWorker, List list, Continuation continuation2, int i, byte[] bArr) {
        super(2, continuation2);
        this.kind = i;
        this.input = periodicClassificationWorker;
        this.worker = list;
    }
}
