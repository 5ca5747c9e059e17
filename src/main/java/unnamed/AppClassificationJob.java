/*
 * Scores one package from its SMS-related activity as a resumable coroutine and turns the score
 * into a verdict. It first syncs a reference time and returns NOT_HARMFUL at once for apps
 * installed or updated before that time. Otherwise it adds points from SMS app-op aggregates,
 * current send and write SMS ops, usage stats, dialer use and a final usage score; each of these
 * comes from a suspending call on OtpUsageScorer, AppOpsFeature or ScanStep. The running score and
 * the two instants survive each suspension in savedInt, savedObjA and savedObjB, chosen by label.
 * A total above the configured minimum is HARMFUL.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each run gets its own instance: invoke goes through create, so label and the saved slots start
 * clean at 0 and null.
 */
final class AppClassificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Running score saved before each suspending call and restored on resume, before that call's
     * points are added.
     */
    int savedInt;
    /**
     * Reference instant while labels 2 and 3 are pending, then the install instant for labels 4
     * and 5, and null before the last call.
     */
    Object savedObjA;
    /**
     * Install instant while labels 2 and 3 are pending; set to null before the usage call, once
     * only one instant is still needed.
     */
    Object savedObjB;
    /**
     * Suspension point to resume from: 0 means not started, and 1 to 6 mark the sync, aggregate,
     * ops, usage, dialer and usage-score calls in that order.
     */
    int label;
    final PackageInfo packageInfo;
    final OtpUsageScorer classifier;
    final ScanStep dataSource;
    /**
     * Passed with the package to AppOpsFeature.collectIfAllowed when the aggregates are loaded.
     */
    final byte[] signature;

    /**
     * Arity 2 matches the scope-and-continuation pair that invoke unpacks.
     */
    public AppClassificationJob(final PackageInfo packageInfo, final OtpUsageScorer classifier, final ScanStep dataSource, final byte[] signature, final Continuation continuation2) {
        super(2, continuation2);
        this.packageInfo = packageInfo;
        this.classifier = classifier;
        this.dataSource = dataSource;
        this.signature = signature;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // create ignores the scope, so the first argument only has to pass the cast.
        return ((AppClassificationJob) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs or resumes the scoring and returns COROUTINE_SUSPENDED whenever a callee suspends,
     * otherwise the ClassificationData. On resume, o is the pending callee's result, and each path
     * passes it through throwOnFailure before using it.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.label;
        int scoreAfterDialer;
        Object computedResult;
        // Each labelled block ends at the suspension point that the stored label resumes from.
        scored: {
            int scoreAfterUsage;
            Object installTime;
            Object dialerResult;
            dialerChecked: {
                int scoreAfterOps;
                Object usageResult;
                usageCounted: {
                    int scoreAfterSms;
                    Object referenceTime;
                    Object opsResult;
                    opsLoaded: {
                        int scoreAfterSync;
                        Object aggregatesResult;
                        aggregatesLoaded: {
                            Object syncResult;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state != 5) {
                                                    // Any label past 5 is the resume after
                                                    // computeUsageScore, so only the score has to be
                                                    // restored.
                                                    scoreAfterDialer = this.savedInt;
                                                    CollectionUtils2.throwOnFailure(o);
                                                    computedResult = o;
                                                    break scored;
                                                }
                                                // After the usage or dialer call only the install
                                                // instant is still needed, and it sits in savedObjA;
                                                // after labels 2 and 3, savedObjA holds the
                                                // reference instant and savedObjB the install
                                                // instant.
                                                scoreAfterUsage = this.savedInt;
                                                installTime = this.savedObjA;
                                                CollectionUtils2.throwOnFailure(o);
                                                dialerResult = o;
                                                break dialerChecked;
                                            }
                                            scoreAfterOps = this.savedInt;
                                            installTime = this.savedObjA;
                                            CollectionUtils2.throwOnFailure(o);
                                            usageResult = o;
                                            break usageCounted;
                                        }
                                        scoreAfterSms = this.savedInt;
                                        installTime = this.savedObjB;
                                        referenceTime = this.savedObjA;
                                        CollectionUtils2.throwOnFailure(o);
                                        opsResult = o;
                                        break opsLoaded;
                                    }
                                    scoreAfterSync = this.savedInt;
                                    installTime = this.savedObjB;
                                    referenceTime = this.savedObjA;
                                    CollectionUtils2.throwOnFailure(o);
                                    aggregatesResult = o;
                                    break aggregatesLoaded;
                                }
                                scoreAfterSync = this.savedInt;
                                CollectionUtils2.throwOnFailure(o);
                                syncResult = o;
                            } else {
                                // Fresh start: the score begins at 0 and is saved before the first
                                // suspension.
                                CollectionUtils2.throwOnFailure(o);
                                ((LogMessage) OtpUsageScorer.logger.atFine().withSite(105)).log("Classifying: %s using model: %s", this.packageInfo.packageName, "utf_1");
                                final OtpUsageScorer classifier = this.classifier;
                                this.savedInt = 0;
                                this.label = 1;
                                // The sync result is read as epoch milliseconds and becomes the
                                // reference time below.
                                syncResult = classifier.eventRepository.sync(this);
                                if (syncResult == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                scoreAfterSync = 0;
                            }
                            final Instant referenceInstant = Instant.ofEpochMilli(((Number) syncResult).longValue());
                            referenceInstant.getClass();
                            final PackageInfo packageInfo = this.packageInfo;
                            final Instant firstInstall = Instant.ofEpochMilli(packageInfo.firstInstallTime);
                            installTime = firstInstall;
                            installTime.getClass();
                            final Instant lastUpdate = Instant.ofEpochMilli(packageInfo.lastUpdateTime);
                            lastUpdate.getClass();
                            // Apps whose first install or last update is earlier than the
                            // reference time get NOT_HARMFUL with no score and skip every later
                            // call. Example: reference 1000 ms and first install 900 ms take the
                            // early return even if the last update is 2000 ms.
                            if (firstInstall.compareTo(referenceInstant) < 0 || lastUpdate.compareTo(referenceInstant) < 0) {
                                return new ClassificationData(Verdict.NOT_HARMFUL);
                            }
                            final OtpUsageScorer classifier = this.classifier;
                            final byte[] signature = this.signature;
                            // Both instants and the score are stored before suspending so that the
                            // resume at label 2 can restore them.
                            this.savedObjA = referenceInstant;
                            this.savedObjB = installTime;
                            this.savedInt = scoreAfterSync;
                            this.label = 2;
                            // Expected to yield a List of AppOpsAggregateProto for this package;
                            // the casts below rely on that.
                            aggregatesResult = AppOpsFeature.collectIfAllowed(classifier.messageRepository, packageInfo, signature, this);
                            if (aggregatesResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            referenceTime = referenceInstant;
                        }
                        final OtpUsageScorer classifier = this.classifier;
                        final Iterable iterable = (List) aggregatesResult;
                        // Aggregates are split by op name into receive_sms and send_sms; any other
                        // op is ignored.
                        final ArrayList receiveOps = new ArrayList<>();
                        for (final Object next : iterable) {
                            if (CollectionUtils2.areEqual(((AppOpsAggregateProto) next).op, "android:receive_sms")) {
                                receiveOps.add(next);
                            }
                        }
                        final ArrayList sendOps = new ArrayList<>();
                        for (final Object next : iterable) {
                            if (CollectionUtils2.areEqual(((AppOpsAggregateProto) next).op, "android:send_sms")) {
                                sendOps.add(next);
                            }
                        }
                        // Each side becomes two Instant lists, one from durationMillis and one
                        // from endMillis, so the same pairing test can run over either field.
                        final ArrayList receiveDurationTimes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(receiveOps));
                        final Iterator iterator = receiveOps.iterator();
                        while (iterator.hasNext()) {
                            receiveDurationTimes.add(Instant.ofEpochMilli(((AppOpsAggregateProto) iterator.next()).durationMillis));
                        }
                        final ArrayList receiveEndTimes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(receiveOps));
                        final Iterator iterator2 = receiveOps.iterator();
                        while (iterator2.hasNext()) {
                            receiveEndTimes.add(Instant.ofEpochMilli(((AppOpsAggregateProto) iterator2.next()).endMillis));
                        }
                        final ArrayList sendDurationTimes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sendOps));
                        final Iterator iterator3 = sendOps.iterator();
                        while (iterator3.hasNext()) {
                            sendDurationTimes.add(Instant.ofEpochMilli(((AppOpsAggregateProto) iterator3.next()).durationMillis));
                        }
                        final Iterable sendIterable = sendOps;
                        final ArrayList sendEndTimes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sendIterable));
                        for (final AppOpsAggregateProto aggregate : (Iterable<AppOpsAggregateProto>) sendIterable) {
                            sendEndTimes.add(Instant.ofEpochMilli(aggregate.endMillis));
                        }
                        int smsScore;
                        smsScored: {
                            int matchScore;
                            int bonusScore;
                            matched: {
                                // Four tests run in order, and the first to find a pairing sets
                                // the SMS score. This one needs a send and receive pair, by
                                // durationMillis, that isRecentOrBefore accepts with the send not
                                // earlier than the receive; it scores smsMatchScore plus
                                // orderedSendScore.
                                if (!sendDurationTimes.isEmpty()) {
                                    sendLoop1: for (final Instant sendTime : (ArrayList<Instant>) sendDurationTimes) {
                                        if (!receiveDurationTimes.isEmpty()) {
                                            final Iterator receiveIterator = receiveDurationTimes.iterator();
                                            Instant receiveTime;
                                            do {
                                                if (!receiveIterator.hasNext()) {
                                                    continue sendLoop1;
                                                }
                                                receiveTime = (Instant) receiveIterator.next();
                                                sendTime.getClass();
                                                receiveTime.getClass();
                                            } while (!classifier.isRecentOrBefore(sendTime, receiveTime) || sendTime.compareTo(receiveTime) < 0);
                                            final AppOpsSettings settings = classifier.scanConfig;
                                            matchScore = settings.smsMatchScore();
                                            bonusScore = settings.orderedSendScore();
                                            break matched;
                                        }
                                    }
                                }
                                // Second test: the same durationMillis pairs without the ordering
                                // condition, scoring smsMatchScore plus sendSmsScore.
                                if (!sendDurationTimes.isEmpty()) {
                                    sendLoop2: for (final Instant sendTime : (ArrayList<Instant>) sendDurationTimes) {
                                        if (!receiveDurationTimes.isEmpty()) {
                                            final Iterator receiveIterator = receiveDurationTimes.iterator();
                                            Instant receiveTime;
                                            do {
                                                if (!receiveIterator.hasNext()) {
                                                    continue sendLoop2;
                                                }
                                                receiveTime = (Instant) receiveIterator.next();
                                                sendTime.getClass();
                                                receiveTime.getClass();
                                            } while (!classifier.isRecentOrBefore(sendTime, receiveTime));
                                            final AppOpsSettings settings = classifier.scanConfig;
                                            matchScore = settings.smsMatchScore();
                                            bonusScore = settings.sendSmsScore();
                                            break matched;
                                        }
                                    }
                                }
                                // Third test repeats the ordered check on endMillis and scores
                                // smsMatchScore plus orderedEndScore.
                                if (!sendEndTimes.isEmpty()) {
                                    sendLoop3: for (final Instant sendTime : (ArrayList<Instant>) sendEndTimes) {
                                        if (!receiveEndTimes.isEmpty()) {
                                            final Iterator receiveIterator = receiveEndTimes.iterator();
                                            Instant receiveTime;
                                            do {
                                                if (!receiveIterator.hasNext()) {
                                                    continue sendLoop3;
                                                }
                                                receiveTime = (Instant) receiveIterator.next();
                                                sendTime.getClass();
                                                receiveTime.getClass();
                                            } while (!classifier.isRecentOrBefore(sendTime, receiveTime) || sendTime.compareTo(receiveTime) < 0);
                                            final AppOpsSettings settings = classifier.scanConfig;
                                            matchScore = settings.smsMatchScore();
                                            bonusScore = settings.orderedEndScore();
                                            break matched;
                                        }
                                    }
                                }
                                // Fourth test: unordered pairing on endMillis, worth smsMatchScore
                                // alone.
                                if (!sendEndTimes.isEmpty()) {
                                    sendLoop4: for (final Instant sendTime : (ArrayList<Instant>) sendEndTimes) {
                                        if (!receiveEndTimes.isEmpty()) {
                                            final Iterator receiveIterator = receiveEndTimes.iterator();
                                            Instant receiveTime;
                                            do {
                                                if (!receiveIterator.hasNext()) {
                                                    continue sendLoop4;
                                                }
                                                receiveTime = (Instant) receiveIterator.next();
                                                sendTime.getClass();
                                                receiveTime.getClass();
                                            } while (!classifier.isRecentOrBefore(sendTime, receiveTime));
                                            smsScore = classifier.scanConfig.smsMatchScore();
                                            break smsScored;
                                        }
                                    }
                                }
                                // No pairing in any test gives 0; this covers an empty send or
                                // receive list.
                                smsScore = 0;
                                break smsScored;
                            }
                            // Example: with smsMatchScore 4 and orderedSendScore 2, a match in the
                            // first test gives 6.
                            smsScore = matchScore + bonusScore;
                        }
                        // scoreAfterSync is always 0 at this point, because label 0 and both
                        // resume paths that reach here restore the 0 saved before the sync call.
                        scoreAfterSms = scoreAfterSync + smsScore;
                        final ScanStep dataSource = this.dataSource;
                        final AppOpsAggregateFeature contactRepository = classifier.contactRepository;
                        this.savedObjA = referenceTime;
                        this.savedObjB = installTime;
                        this.savedInt = scoreAfterSms;
                        this.label = 3;
                        // Loads current op state into an AppOpsResponse whose ops map is keyed by
                        // op name.
                        opsResult = dataSource.loadOps(contactRepository, this);
                        if (opsResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    final Map ops = ((AppOpsResponse) opsResult).ops;
                    final OtpUsageScorer classifier = this.classifier;
                    // Copies only the send_sms entries here and only the write_sms entries below,
                    // keeping map order.
                    final Map sendSmsOps = new LinkedHashMap<>();
                    for (final Map.Entry entry : (Set<Map.Entry>) ops.entrySet()) {
                        if (CollectionUtils2.areEqual(entry.getKey(), "android:send_sms")) {
                            sendSmsOps.put(entry.getKey(), entry.getValue());
                        }
                    }
                    final Map writeSmsOps = new LinkedHashMap<>();
                    for (final Map.Entry entry : (Set<Map.Entry>) ops.entrySet()) {
                        if (CollectionUtils2.areEqual(entry.getKey(), "android:write_sms")) {
                            writeSmsOps.put(entry.getKey(), entry.getValue());
                        }
                    }
                    int opsScore;
                    opsCounted: {
                        // With send_sms present, sendSmsScore is earned once when write_sms is
                        // absent and once more when any send_sms history has an accessCount above
                        // 0. Example: sendSmsScore 3, no write_sms and a count of 2 give 6; with
                        // write_sms present they give 3. No send_sms gives 0.
                        if (!sendSmsOps.isEmpty()) {
                            if (writeSmsOps.isEmpty()) {
                                opsScore = classifier.scanConfig.sendSmsScore();
                            } else {
                                opsScore = 0;
                            }
                            final Collection values = sendSmsOps.values();
                            if (!(values instanceof Collection) || !values.isEmpty()) {
                                final Iterator iterator = values.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break opsCounted;
                                    }
                                } while (((AppOpHistory) iterator.next()).accessCount() <= 0L);
                                opsScore += classifier.scanConfig.sendSmsScore();
                            }
                        } else {
                            opsScore = 0;
                        }
                    }
                    scoreAfterOps = scoreAfterSms + opsScore;
                    final UsageStatsRepository usageStatsSource = classifier.usageStatsSource;
                    // Usage stats are queried over the span from the reference time to the current
                    // clock.
                    final Duration between = Duration.between((Temporal) referenceTime, Instant.now());
                    between.getClass();
                    final List queryUsageStats = usageStatsSource.queryUsageStats(0, between);
                    final ScanStep dataSource = this.dataSource;
                    // From here only the install instant is needed, so it moves into savedObjA and
                    // savedObjB is cleared.
                    this.savedObjA = installTime;
                    this.savedObjB = null;
                    this.savedInt = scoreAfterOps;
                    this.label = 4;
                    // Usage points for this package, returned as a Number and added to the score
                    // on resume.
                    usageResult = classifier.usageForPackage(dataSource, queryUsageStats, (Instant) installTime, this);
                    if (usageResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                scoreAfterUsage = scoreAfterOps + ((Number) usageResult).intValue();
                final OtpUsageScorer classifier = this.classifier;
                final ScanStep dataSource = this.dataSource;
                this.savedObjA = installTime;
                this.savedInt = scoreAfterUsage;
                this.label = 5;
                // The dialer check adds its own Number of points.
                dialerResult = classifier.isDialerUsed(dataSource, (Instant) installTime, this);
                if (dialerResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            scoreAfterDialer = scoreAfterUsage + ((Number) dialerResult).intValue();
            final OtpUsageScorer classifier = this.classifier;
            final ScanStep dataSource = this.dataSource;
            // Only the score is needed after the last call, so the saved instant is dropped.
            this.savedObjA = null;
            this.savedInt = scoreAfterDialer;
            this.label = 6;
            computedResult = classifier.computeUsageScore(dataSource, (Instant) installTime, this);
            if (computedResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The usage-score result plus everything accumulated before it.
        final int totalScore = scoreAfterDialer + ((Number) computedResult).intValue();
        final LogMessage logMessage = (LogMessage) OtpUsageScorer.logger.atInfo().withSite(106);
        final PackageInfo packageInfo = this.packageInfo;
        final OtpUsageScorer classifier = this.classifier;
        final String packageName = packageInfo.packageName;
        // getMaxScore is logged, wrapped in DateValue, next to the package name and the total.
        final int maxScore = classifier.getMaxScore();
        logMessage.log("UTF classifier classified: %s, version: %s, score: %s", packageName, new DateValue(maxScore), totalScore);
        // Only a total strictly greater than getMinUtfScore is HARMFUL. Example: with a minimum of
        // 10, a total of 10 gives NOT_HARMFUL and 11 gives HARMFUL.
        final Verdict verdict = totalScore > classifier.scanConfig.getMinUtfScore() ? Verdict.HARMFUL : Verdict.NOT_HARMFUL;
        return new ClassificationData(verdict, totalScore);
    }

    /**
     * Copies the four constructor inputs into a new instance bound to the given continuation; the
     * first argument is unused.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new AppClassificationJob(this.packageInfo, this.classifier, this.dataSource, this.signature, continuation2);
    }
}
