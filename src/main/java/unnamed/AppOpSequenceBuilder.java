/*
 * Runs one app-op scan as a resumable coroutine. It starts two AppOpsModelTask jobs at once, one
 * from the scan step and one from the raw bytes. It awaits the first for a list of
 * AggregateOpsProto records and the second for a list of ClassifiedPackage, and keeps records
 * whose e is not before the earliest package timestamp. It groups those by whole-day offset, sorts
 * each day and runs one task per day, then hands the result headers to the classifier's
 * classifyAll. It returns the classification of the result MoiraiResultSelector picks, with state
 * naming the resume point and the three Object fields carrying values across suspensions.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

final class AppOpSequenceBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields are reused across suspensions. At state 1 pendingModels holds the second
     * deferred and pendingSequences the selector; at state 2 pendingModels holds the selector and
     * pendingSequences the record list. resumeValue holds the scope until state 3 and the result
     * bundles at state 4.
     */
    Object pendingModels;
    Object pendingSequences;
    int state;
    private Object resumeValue;
    final PackageInfo packageInfo;
    final AppOpsModel model;
    final ScanStep source;
    final byte[] rawData;

    public AppOpSequenceBuilder(PackageInfo info, AppOpsModel model, ScanStep source, byte[] rawData, Continuation completion) {
        super(2, completion);
        this.packageInfo = info;
        this.model = model;
        this.source = source;
        this.rawData = rawData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh instance whose state is 0 and whose resumeValue is the scope, so
        // each invoke runs the whole sequence from the start.
        Continuation created = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((AppOpSequenceBuilder) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        List bundles;
        l1: {
            l2: {
                Iterable sequences;
                CoroutineScope scope;
                l3: {
                    MoiraiResultSelector featureConfig;
                    Deferred deferred;
                    // Dispatch on the resume point: 0 starts, 1 follows the record await, 2 the
                    // package await, and 3 the awaitAll over daily tasks. Any other value follows
                    // the classifyAll call, with bundles taken back from resumeValue.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    bundles = (List) this.resumeValue;
                                    CollectionUtils2.throwOnFailure(result);
                                    break l1;
                                }
                                CollectionUtils2.throwOnFailure(result);
                                break l2;
                            }
                            sequences = (List) this.pendingSequences;
                            MoiraiResultSelector config = (MoiraiResultSelector) this.pendingModels;
                            scope = (CoroutineScope) this.resumeValue;
                            CollectionUtils2.throwOnFailure(result);
                            break l3;
                        }
                        featureConfig = (MoiraiResultSelector) this.pendingSequences;
                        deferred = (Deferred) this.pendingModels;
                        scope = (CoroutineScope) this.resumeValue;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        scope = (CoroutineScope) this.resumeValue;
                        ScanStep source = this.source;
                        AppOpsModel model = this.model;
                        // Both tasks are launched before either is awaited, so they run
                        // concurrently within the same scope.
                        Deferred deferredSequences = Coroutines.async(scope, new AppOpsModelTask(source, model, null, 1));
                        byte[] rawData = this.rawData;
                        deferred = Coroutines.async(scope, new AppOpsModelTask(model, rawData, null, 2));
                        featureConfig = MoiraiResultSelector.INSTANCE;
                        // Locals do not survive a suspension, so the scope, the pending deferred
                        // and the selector are stored in fields before awaiting.
                        this.resumeValue = scope;
                        this.pendingModels = deferred;
                        this.pendingSequences = featureConfig;
                        this.state = 1;
                        Object deferredResult = deferredSequences.await(this);
                        if (deferredResult == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        result = deferredResult;
                    }
                    sequences = (List) result;
                    MoiraiResultSelector config = MoiraiResultSelector.INSTANCE;
                    this.resumeValue = scope;
                    this.pendingModels = featureConfig;
                    this.pendingSequences = sequences;
                    this.state = 2;
                    // The record list was saved in pendingSequences just above, because a resume
                    // at state 2 rebuilds sequences from that field.
                    Object deferredResult = deferred.await(this);
                    if (deferredResult == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    result = deferredResult;
                }
                Iterable packages = (List) result;
                packages.getClass();
                ArrayList timestamps = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(packages));
                for (ClassifiedPackage pkg : (Iterable<ClassifiedPackage>) packages) {
                    timestamps.add(pkg.timestamp.toEpochMilli());
                }
                // With no packages the minimum is null and the threshold becomes 0, which keeps
                // every record. Example: package timestamps 1000 and 5000 give threshold 1000, so
                // a record with e 900 is dropped and one with e 1000 is kept.
                Long earliest = (Long) CollectionUtils2.minOrNull(timestamps);
                long baseMillis = 0L;
                long threshold = earliest != null ? earliest.longValue() : 0L;
                sequences.getClass();
                ArrayList recent = new ArrayList<>();
                for (Object item : sequences) {
                    Object op;
                    Object sequence = op = item;
                    if (((AggregateOpsProto) op).e >= threshold) {
                        recent.add(sequence);
                    }
                }
                // Finds the smallest e among the kept records; if none were kept it stays null and
                // baseMillis remains 0.
                Iterator iterator = recent.iterator();
                Long earliestStart;
                if (!iterator.hasNext()) {
                    earliestStart = null;
                } else {
                    earliestStart = ((AggregateOpsProto) iterator.next()).e;
                    while (iterator.hasNext()) {
                        Long candidate = ((AggregateOpsProto) iterator.next()).e;
                        if (earliestStart.compareTo(candidate) > 0) {
                            earliestStart = candidate;
                        }
                    }
                }
                if (earliestStart != null) {
                    baseMillis = earliestStart;
                }
                // Group the records by their day offset from the earliest record
                Map byDay = new LinkedHashMap<>();
                Iterator dayIterator = recent.iterator();
                while (dayIterator.hasNext()) {
                    Object entry = dayIterator.next();
                    // Every kept e is at least baseMillis, so the difference is never negative and
                    // toDays truncation acts as floor. Example: baseMillis 1000 with e 1000 +
                    // 86400000 gives day 1, while e 1000 + 86399999 gives day 0. The LinkedHashMap
                    // orders days by first appearance in the kept list, not by day number.
                    Integer day = (int) Duration.ofMillis(((AggregateOpsProto) entry).e).minus(Duration.ofMillis(baseMillis)).toDays();
                    Object dayList = byDay.get(day);
                    if (dayList == null) {
                        dayList = new ArrayList<>();
                        byDay.put(day, dayList);
                    }
                    ((List) dayList).add(entry);
                }
                Iterator dayValues = byDay.values().iterator();
                while (dayValues.hasNext()) {
                    // Sorts in place; the map holds these same lists, so the list taken below sees
                    // them sorted.
                    CollectionUtils2.sortWith((List) dayValues.next(), new AggregateOpsComparator());
                }
                // This list is empty only when no record passed the threshold. That case is
                // logged, and the code then continues with zero daily tasks.
                List dailySequences = CollectionUtils2.toList(byDay.values());
                if (dailySequences.isEmpty()) {
                    ((LogMessage) AppOpsModel.LOGGER.atInfo().withLogSite(80)).log("Empty app op daily sequences for: %s", packageInfo.packageName);
                }
                AppOpsModel model = this.model;
                Collection deferredDays = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(dailySequences));
                // One task per day list, all launched before any is awaited; awaitAll returns
                // their results in this list's order.
                for (List days : (List<List>) dailySequences) {
                    deferredDays.add(Coroutines.async(scope, new AppOpsModelTask(model, days, null, 0)));
                }
                // Nothing held in these fields is read after state 3, so they are cleared before
                // suspending.
                this.resumeValue = null;
                this.pendingModels = null;
                this.pendingSequences = null;
                this.state = 3;
                result = Coroutines.awaitAll(deferredDays, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            AppOpsModel model = this.model;
            bundles = (List) result;
            // Bundles are kept in resumeValue because they are needed again after classifyAll,
            // which may suspend.
            this.resumeValue = bundles;
            this.state = 4;
            ArrayList headers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(bundles));
            for (ResultBundle bundle : (List<ResultBundle>) bundles) {
                // A null bundle yields a null header, keeping headers aligned by index with
                // bundles.
                headers.add(bundle != null ? bundle.header : null);
            }
            String name = model.getName();
            Object classified = model.classifier.classifyAll(name, headers, this);
            // Suspends only when classifyAll returns the suspension marker; any other return value
            // is discarded.
            if ((classified != coroutineSuspended ? Unit.INSTANCE : classified) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        AppOpsModel model = this.model;
        // Picks one result from all daily bundles for this model's name. Its version replaces
        // moiraiVersion only when the two differ, and that change is logged.
        MoiraiClassificationData data = MoiraiResultSelector.INSTANCE.selectBestResult(model.getName(), bundles);
        DateValue version = data.version;
        if (!CollectionUtils2.areEqual(model.moiraiVersion, version)) {
            model.moiraiVersion = version;
            ((LogMessage) AppOpsModel.LOGGER.atInfo().withLogSite(82)).log("Model: %s updated Moirai version to: %s", model.getName(), model.moiraiVersion);
        }
        return data.classification;
    }

    @Override
    public final Continuation create(Object resumeValue, Continuation completion) {
        // Copies the four inputs and stores the scope argument in resumeValue, where state 0 reads
        // it.
        AppOpSequenceBuilder created = new AppOpSequenceBuilder(packageInfo, model, source, rawData, completion);
        created.resumeValue = resumeValue;
        return created;
    }
}
