/*
 * Runs one periodic classification pass as a suspend state machine, and label marks the step to
 * resume. It starts init (ClassificationInitCoroutine variant 2) asynchronously, loads records
 * within the hygienation period from the record store, builds a ClassificationInput from them and
 * then awaits init. A false init returns the delegate's scan(1) result at once. Otherwise six jobs
 * run concurrently in one scope; once all finish, counts are published, the notifier is scheduled
 * or cancelled, the last classification time is stored, and finishScan(1) is returned. A failure
 * in any step from awaitAll on is logged and answered with scan(1).
 */
package unnamed;

import android.os.Build;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;

import java.time.Instant;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class ClassificationWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved state: the init Deferred while label is 1 or 2, then the ClassificationInput at label
     * 3. It is cleared before the later steps.
     */
    Object result;
    /**
     * The ClassificationInput's record list, kept across the init await at label 3.
     */
    Object entries;
    /**
     * The CoroutineScope handed to invoke and stored by create. Every async child is launched in
     * it, and it is saved back before each early suspension.
     */
    private Object scope;
    /**
     * Resume point: 1 after getSince, 2 after buildInput, 3 after the init await, 4 after the
     * init-failed scan, 5 after awaitAll, 6 after publishCounts, 7 after setLastClassification, 8
     * after finishScan and 9 after the fallback scan.
     */
    int label;
    /**
     * The ClassificationInput's package list, kept across the init await at label 3.
     */
    Object key;
    final PeriodicClassificationWorker worker;

    public ClassificationWorkCoroutine(PeriodicClassificationWorker eVar, Continuation fVar) {
        super(2, fVar);
        worker = eVar;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // create stores obj as scope, so the run below finds it at label 0.
        ClassificationWorkCoroutine m = (ClassificationWorkCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit qVar = Unit.INSTANCE;
        return m.invokeSuspend(qVar);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Set by every catch and read only by the logging fallback after the failed block.
        Throwable failure;
        // Each labelled block ends at the step that a resumed label continues with.
        failed:
        {
            // Holds finishScan's value until it is cast and returned.
            Object obj3;
            finished:
            {
                updated:
                {
                    published:
                    {
                        awaited:
                        {
                            CoroutineScope cpVar;
                            ClassificationInput classificationInput;
                            Object packages;
                            Object records;
                            Object obj2;
                            initDone:
                            {
                                Deferred kVar;
                                Object inputResult;
                                inputReady:
                                {
                                    Object recordsResult;
                                    switch (label) {
                                        case 0: {
                                            // Fresh start: the resume value is the Unit from
                                            // invoke.
                                            CollectionUtils2.throwOnFailure(obj);
                                            cpVar = (CoroutineScope) scope;
                                            PeriodicClassificationWorker eVar = worker;
                                            // Init is started before the records load, so both run
                                            // at once; its Boolean is awaited only at label 3.
                                            kVar = Coroutines.async(cpVar, new ClassificationInitCoroutine(eVar, null, 2, (char[]) null));
                                            // The cutoff is now minus the hygienation PERIOD. With
                                            // a clock reading of T, records since T minus PERIOD
                                            // are requested, which is the same cutoff
                                            // StaleEntryFilter variant 0 uses to pick stale
                                            // results.
                                            Instant instant = eVar.clock.now().minus(PeriodicHygienationWorker.PERIOD);
                                            // Locals are saved to fields before suspending,
                                            // because a resume restarts invokeSuspend and case 1
                                            // reads them back.
                                            this.scope = cpVar;
                                            this.result = kVar;
                                            label = 1;
                                            recordsResult = eVar.recordStore.getSince(instant, this);
                                            if (recordsResult == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            break;
                                        }
                                        case 1:
                                            kVar = (Deferred) result;
                                            cpVar = (CoroutineScope) scope;
                                            CollectionUtils2.throwOnFailure(obj);
                                            // On a resume, obj is getSince's value: the record
                                            // list.
                                            recordsResult = obj;
                                            break;
                                        case 2:
                                            kVar = (Deferred) result;
                                            cpVar = (CoroutineScope) scope;
                                            CollectionUtils2.throwOnFailure(obj);
                                            inputResult = obj;
                                            // Skips buildInput, since obj already holds its
                                            // result.
                                            break inputReady;
                                        case 3:
                                            records = entries;
                                            packages = key;
                                            classificationInput = (ClassificationInput) result;
                                            cpVar = (CoroutineScope) scope;
                                            CollectionUtils2.throwOnFailure(obj);
                                            obj2 = obj;
                                            // Skips the await, since obj already holds init's
                                            // Boolean.
                                            break initDone;
                                        case 4:
                                            CollectionUtils2.throwOnFailure(obj);
                                            // The scan started after a failed init has finished,
                                            // and its value is the answer.
                                            return obj;
                                        case 5:
                                            // Cases 5 to 8 check the resume value inside a try, so
                                            // a failure of the step that suspended still goes to
                                            // the logged fallback.
                                            try {
                                                CollectionUtils2.throwOnFailure(obj);
                                                break awaited;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        case 6:
                                            try {
                                                CollectionUtils2.throwOnFailure(obj);
                                                break published;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        case 7:
                                            try {
                                                CollectionUtils2.throwOnFailure(obj);
                                                break updated;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        case 8:
                                            try {
                                                CollectionUtils2.throwOnFailure(obj);
                                                obj3 = obj;
                                                break finished;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        default:
                                            CollectionUtils2.throwOnFailure(obj);
                                            // Label 9: the fallback scan has finished, and its
                                            // value is returned as the work Result.
                                            return (androidx.work.ListenableWorker.Result) obj;
                                    }
                                    PeriodicClassificationWorker eVar14 = worker;
                                    this.scope = cpVar;
                                    this.result = kVar;
                                    label = 2;
                                    // buildInput receives the records from getSince; with label 2
                                    // set, a suspended call resumes in case 2.
                                    inputResult = eVar14.config.buildInput((List) recordsResult, this);
                                    if (inputResult == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                classificationInput = (ClassificationInput) inputResult;
                                // The input's packages and records are split out and kept in key
                                // and entries, because the await below may suspend.
                                packages = classificationInput.packages;
                                List recordList = classificationInput.records;
                                this.scope = cpVar;
                                this.result = classificationInput;
                                this.key = packages;
                                this.entries = recordList;
                                label = 3;
                                // This await sits outside every try. An exception from init other
                                // than the ModelException it handles itself therefore leaves
                                // invokeSuspend without the logged fallback.
                                obj2 = kVar.await(this);
                                if (obj2 == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                records = recordList;
                            }
                            // A false init, meaning a ModelException was reported, skips
                            // classification and answers with scan(1).
                            if (!(Boolean) obj2) {
                                PeriodicClassificationWorker eVar5 = worker;
                                // Fields are cleared before this last suspension because none of
                                // them is read again.
                                this.scope = null;
                                this.result = null;
                                this.key = null;
                                this.entries = null;
                                this.label = 4;
                                Object scanResult = eVar5.delegate.scan(1, this);
                                if (scanResult == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                return scanResult;
                            }
                            PeriodicClassificationWorker eVar2 = worker;
                            // All six jobs are started before any is awaited, so they run
                            // concurrently in the shared scope.
                            Deferred kVar1 = Coroutines.async(cpVar, new PeriodicWorkerCoroutine(eVar2, (List) packages, null, 1));
                            // From SDK 33 the input job runs. Below it, NoOpCoroutine answers an
                            // empty list, so the array always holds six jobs.
                            Deferred kVar2 = Build.VERSION.SDK_INT >= 33 ? Coroutines.async(cpVar, new PeriodicWorkerCoroutine(eVar2, classificationInput, null, 3, null)) : Coroutines.async(cpVar, new NoOpCoroutine(null));
                            Deferred kVar3 = Coroutines.async(cpVar, new PeriodicWorkerCoroutine(eVar2, classificationInput, null, 0));
                            Deferred kVar4 = Coroutines.async(cpVar, new PeriodicWorkerCoroutine(eVar2, (List) records, null, 2, null));
                            Deferred kVar5 = Coroutines.async(cpVar, new ClassificationInitCoroutine(eVar2, null, 1, (byte[]) null));
                            Deferred kVar6 = Coroutines.async(cpVar, new ClassificationInitCoroutine(eVar2, null, 0));
                            try {
                                // The array order differs from launch order. awaitAll's own value
                                // is dropped; only its completion or failure matters.
                                Deferred[] kVarArr = {kVar1, kVar4, kVar5, kVar6, kVar2, kVar3};
                                this.scope = null;
                                this.result = null;
                                this.key = null;
                                this.entries = null;
                                this.label = 5;
                                if (Coroutines.awaitAll(kVarArr, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        // Counts are published only after every parallel job has finished.
                        try {
                            PeriodicClassificationWorker eVar3 = worker;
                            this.label = 6;
                            if (eVar3.publishCounts(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        PeriodicClassificationWorker eVar4 = worker;
                        // A limit above zero schedules the notifier; a limit of zero or below
                        // cancels it, so a limit of 0 cancels and a limit of 3 schedules.
                        if (eVar4.featureFlags.getNotificationLimit() > 0) {
                            eVar4.notifier.schedule();
                        } else {
                            eVar4.notifier.cancel();
                        }
                        ClassifierService classifierService = eVar4.settingsStore;
                        // The stored time is the clock's now in epoch milliseconds, taken after
                        // the counts are published.
                        long epochMilli = eVar4.clock.now().toEpochMilli();
                        this.label = 7;
                        if (classifierService.setLastClassification(epochMilli, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                try {
                    PeriodicClassificationWorker eVar13 = worker;
                    this.label = 8;
                    // finishScan(1)'s value becomes the Result of the work.
                    obj3 = eVar13.delegate.finishScan(1, this);
                    if (obj3 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
            }
            try {
                // A failed cast here is caught too and routed to the fallback.
                return (androidx.work.ListenableWorker.Result) obj3;
            } catch (Throwable t) {
                failure = t;
            }
        }
        ((LogMessage) ((LogMessage) PeriodicClassificationWorker.LOGGER.atSevere()).withCause(failure).withLogSiteId(171)).log("Classification work has failed");
        PeriodicClassificationWorker eVar6 = worker;
        this.scope = null;
        this.result = null;
        this.key = null;
        this.entries = null;
        this.label = 9;
        Object obj4 = eVar6.delegate.scan(1, this);
        if (obj4 == coroutineSingletons) {
            return coroutineSingletons;
        }
        return (androidx.work.ListenableWorker.Result) obj4;
    }

    @Override
    public Continuation create(Object obj, Continuation fVar) {
        // Copies only worker; the scope argument is stored so invokeSuspend can launch children in
        // it.
        ClassificationWorkCoroutine dVar = new ClassificationWorkCoroutine(worker, fVar);
        dVar.scope = obj;
        return dVar;
    }
}
