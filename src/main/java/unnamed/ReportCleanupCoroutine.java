/*
 * Coroutine that loads classification results from the service's store and keeps those whose rowId
 * is at most cutoffMillis. It copies each kept result with astreaReportCount raised by one and
 * passes the copies to the scheduler's removeKeys. It then reports Status.a_2 on the request proxy
 * and, when the config is enabled, asks the data store for time slot 201. An exception in those
 * steps becomes the failure: when the config is enabled it is recorded as slot 205, then logged as
 * a warning. label marks the resume point: 1 after hash, 2 after removeKeys, 3 after slot 201, 4
 * after slot 205.
 */
package unnamed;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataHandlingService;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the caught failure across the label 4 suspension so it can still be logged on resume.
     */
    Object result;
    int label;
    final OdadFederatedDataHandlingService service;
    final StatusCallbackProxy request;
    /**
     * Compared with each result's rowId; a null value makes unboxing throw once there is at least
     * one result, which takes the failure path.
     */
    final Long cutoffMillis;

    public ReportCleanupCoroutine(OdadFederatedDataHandlingService service, StatusCallbackProxy request, final Long cutoffMillis, final Continuation continuation2) {
        super(2, continuation2);
        this.service = service;
        this.request = request;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation2) {
        return new ReportCleanupCoroutine(this.service, this.request, this.cutoffMillis, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ReportCleanupCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Stays null when the service has no scheduler, so removeKeys then throws
        // NullPointerException and the failure path runs.
        StatsStore statsStore = null;
        finished: {
            Object failure;
            logFailure: {
                reportFailure: {
                    countUpdated: {
                        Object results;
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        // Resuming after slot 205: the saved failure is restored
                                        // and only the warning log is left to run.
                                        failure = this.result;
                                        CollectionUtils2.throwOnFailure(o);
                                        break logFailure;
                                    }
                                    try {
                                        // Label 3 resumes after slot 201, so the work is finished;
                                        // an exception here is still treated as a failure.
                                        CollectionUtils2.throwOnFailure(o);
                                        break finished;
                                    }
                                    catch (Exception cause) {
                                        failure = cause;
                                        break reportFailure;
                                    }
                                }
                                try {
                                    CollectionUtils2.throwOnFailure(o);
                                    // Label 2 resumes after removeKeys and goes straight on to
                                    // reporting the status.
                                    break countUpdated;
                                }
                                catch (Exception cause) {
                                    failure = cause;
                                    break reportFailure;
                                }
                            }
                            try {
                                CollectionUtils2.throwOnFailure(o);
                                results = o;
                            }
                            catch (Exception cause) {
                                failure = cause;
                                break reportFailure;
                            }
                        }
                        else {
                            CollectionUtils2.throwOnFailure(o);
                            try {
                                final CertificateHasher store = this.service.store;
                                // A null store makes hash throw NullPointerException, which is
                                // caught as the failure.
                                final CertificateHasher hasher = store == null ? null : store;
                                // Set before the call so that a suspended hash resumes in the
                                // label 1 branch.
                                this.label = 1;
                                results = hasher.hash(this);
                                if (results == suspended) {
                                    return suspended;
                                }
                            }
                            catch (Exception cause) {
                                failure = cause;
                                break reportFailure;
                            }
                        }
                        try {
                            final Iterable iterable = (Iterable)results;
                            final Long cutoffMillis = this.cutoffMillis;
                            // For example, with a cutoff of 100 and rowIds 50, 100 and 150, only
                            // 50 and 100 are kept.
                            final ArrayList<ClassificationResult> filtered = new ArrayList<>();
                            for (final Object next : iterable) {
                                if (((ClassificationResult)next).rowId <= cutoffMillis) {
                                    filtered.add((ClassificationResult)next);
                                }
                            }
                            final StatsStore scheduler = this.service.scheduler;
                            if (scheduler != null) {
                                statsStore = scheduler;
                            }
                            // Set before removeKeys so that a suspension there resumes in the
                            // label 2 branch.
                            this.label = 2;
                            final ArrayList<ClassificationResult> updated = new ArrayList<>(CollectionUtils2.sizeOf(filtered));
                            for (final ClassificationResult item : filtered) {
                                // Every other field is copied unchanged into the new result, so a
                                // count of 2 becomes 3.
                                final int reportCount = item.astreaReportCount + 1;
                                final long rowId = item.rowId;
                                final String modelId = item.modelId;
                                final Instant timestamp = item.timestamp;
                                final ByteString sha256Digest = item.sha256Digest;
                                final String packageName = item.packageName;
                                final Verdict verdict = item.verdict;
                                final float verdictScore = item.verdictScore;
                                final Duration latency = item.latency;
                                final Long modelVersion = item.modelVersion;
                                updated.add(new ClassificationResult(rowId, modelId, timestamp, sha256Digest, packageName, verdict, verdictScore, reportCount, latency, modelVersion));
                            }
                            final Object updateResult = statsStore.removeKeys(updated, this);
                            // Any result other than the suspension marker counts as completion.
                            if ((updateResult != suspended ? Unit.INSTANCE : updateResult) == suspended) {
                                return suspended;
                            }
                        }
                        catch (Exception cause) {
                            failure = cause;
                            break reportFailure;
                        }
                    }
                    try {
                        // Runs only after removeKeys has completed, either directly or on resume
                        // at label 2.
                        this.request.reportStatus(Status.a_2);
                        final OdadFederatedDataHandlingService service = this.service;
                        if (service.getConfig().isEnabled()) {
                            final ClassifierService handle = service.getDataStore();
                            this.label = 3;
                            // 201 is the time slot for success; an exception from here still falls
                            // into the failure handling below.
                            if (handle.getTimeSlot(201, this) == suspended) {
                                return suspended;
                            }
                        }
                        break finished;
                    }
                    catch (Exception cause) {
                        failure = cause;
                    }
                }
                final OdadFederatedDataHandlingService service = this.service;
                if (service.getConfig().isEnabled()) {
                    final ClassifierService handle = service.getDataStore();
                    // Saved before suspending, because the local variable does not survive the
                    // suspension.
                    this.result = failure;
                    this.label = 4;
                    // 205 is the time slot for failure; when the config is disabled, the code goes
                    // straight to the warning log.
                    if (handle.getTimeSlot(205, this) == suspended) {
                        return suspended;
                    }
                }
            }
            ((LogMessage)((LogMessage)OdadFederatedDataHandlingService.LOGGER.atWarning()).withCause((Throwable)failure).atSite(121)).log("Exception thrown while reporting handleResult status.");
        }
        ((LogMessage)OdadFederatedDataHandlingService.LOGGER.atInfo().atSite(120)).log("Update astreaReportCount successful.");
        // Both the success path and the failure path reach this return.
        return Unit.INSTANCE;
    }
}
