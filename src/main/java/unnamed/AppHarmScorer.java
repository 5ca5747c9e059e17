/*
 * Scores one installed package by adding independent bit weights to a float and calls it harmful
 * when the integer score has every bit of a mask set. The body runs as a resumable state machine:
 * before each suspending call on HarmfulAppScanner (checkAppStoreSource, hasRecentUsage,
 * getHarmfulPackages, filterPackages) it saves the partial score, time range and next state in
 * fields, and on resume the matching case reads them back. Between those calls it checks install
 * recency, browser-handler status and signing-certificate digests. The last stage compares the
 * filtered packages' timestamps with screen intervals built from usage events. System apps return
 * NOT_HARMFUL with score 0 before any check.
 */
package unnamed;

import android.app.usage.UsageEvents;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;

import java.time.Duration;
import java.time.Instant;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyIterator;

/**
 * Two-argument function form so a coroutine builder can start it with a scope and a completion;
 * only invoke and create use those arguments.
 */
final class AppHarmScorer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Partial score saved across suspensions; each weight is a distinct power of two up to 512, so
     * the float sums stay exact and map to distinct bits.
     */
    float score;

    /**
     * Holds the Instant "now" while waiting on the app-store check, then the TimeRange in every
     * later state, so its cast depends on state.
     */
    Object timeRange;
    /**
     * Holds the TimeRange only between the first and second stage; it is nulled before the usage
     * stage because timeRange takes over.
     */
    Object pendingRange;
    /**
     * Resume label: 0 is a fresh start, 1 follows checkAppStoreSource, 2 follows hasRecentUsage, 3
     * follows getHarmfulPackages, any other value follows filterPackages.
     */
    int state;
    final PackageInfo packageInfo;
    final HarmfulAppScanner config;
    final ScanStep params;
    final byte[] salt;

    /**
     * Keeps the four inputs so create can build a fresh copy with state 0 for each run.
     */
    public AppHarmScorer(PackageInfo packageInfo, HarmfulAppScanner config, ScanStep params, byte[] salt, Continuation completion) {
        super(2, completion);
        this.packageInfo = packageInfo;
        this.config = config;
        this.params = params;
        this.salt = salt;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a new instance from create, so separate runs never share score or state
        // fields.
        Continuation continuation = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((AppHarmScorer) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable, checked ones included, leaves through sneakyThrow unwrapped.
        try {
            // A callee returning this marker has suspended; the method returns it too and is
            // re-entered later with the callee's result and the saved state.
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.state;
            // Stays 0 unless usage events exist and message timestamps are checked, so bits 64,
            // 128 and 256 need both filtered packages and events.
            int outsideCount = 0;
            float score;

            // The nested labelled blocks let each resume case skip the stages already done, e.g.
            // state 3 breaks harmfulPackages and continues at the flagged-code check.
            scoring: {
                Object range;
                Object filtered;
                filtering: {
                    Object harmfulRecord;
                    harmfulPackages: {
                        Object recentUsed;
                        assignments: {
                            Instant now;
                            Object appStoreResult;
                            switch (state) {
                                case 0: {
                                    CollectionUtils2.throwOnFailure(result);
                                    boolean systemApp = InstalledPackageFilter.isSystemApp(this.packageInfo);
                                    score = 0.0f;
                                    if (systemApp) {
                                        // System apps skip every check and every suspension.
                                        return new ClassificationData(Verdict.NOT_HARMFUL, 0.0f);
                                    }
                                    HarmfulAppScanner scanner = this.config;
                                    now = Instant.now();
                                    now.getClass();
                                    Duration duration;
                                    // With the flag on the lookback comes from the scan config,
                                    // otherwise 86400 seconds, i.e. one day.
                                    if (scanner.isFlagEnabled()) {
                                        duration = Duration.ofSeconds(scanner.scanConfig.getLookbackSeconds());
                                    } else {
                                        duration = Duration.ofSeconds(86400L);
                                    }
                                    duration.getClass();
                                    // Window ending now; e.g. flag off and now at noon gives noon
                                    // of the previous day to noon today, later used for usage
                                    // queries and timestamp checks.
                                    range = TimeRange.between(now.minus(duration), now);
                                    ScanStep params = this.params;
                                    // State is saved before the call because a suspended call
                                    // resumes in case 1, which rebuilds now, range and score only
                                    // from these fields.
                                    this.timeRange = now;
                                    this.pendingRange = range;
                                    this.score = 0.0f;
                                    this.state = 1;
                                    // This instance is the continuation, so a later resume
                                    // re-enters invokeSuspend at state 1 with the Boolean result.
                                    appStoreResult = scanner.checkAppStoreSource(params, this);
                                    if (appStoreResult == outcome) {
                                        return outcome;
                                    }
                                    break;
                                }
                                case 1: {
                                    score = this.score;
                                    range = this.pendingRange;
                                    now = (Instant) this.timeRange;
                                    CollectionUtils2.throwOnFailure(result);
                                    appStoreResult = result;
                                    break;
                                }
                                case 2: {
                                    score = this.score;
                                    range = (TimeRange) this.timeRange;
                                    CollectionUtils2.throwOnFailure(result);
                                    recentUsed = result;
                                    break assignments;
                                }
                                case 3: {
                                    score = this.score;
                                    TimeRange restored = (TimeRange) this.timeRange;
                                    CollectionUtils2.throwOnFailure(result);
                                    range = restored;
                                    harmfulRecord = result;
                                    break harmfulPackages;
                                }
                                default: {
                                    score = this.score;
                                    range = (TimeRange) this.timeRange;
                                    CollectionUtils2.throwOnFailure(result);
                                    filtered = result;
                                    break filtering;
                                }
                            }
                            // Bit 1: the app-store source check returned false.
                            if (!(Boolean) appStoreResult) {
                                score += 1.0f;
                            }

                            PackageInfo info = this.packageInfo;
                            // firstInstallTime is in epoch milliseconds, so the cutoff is
                            // converted the same way; installs inside RETENTION_PERIOD before now
                            // earn bit 512.
                            long startTime = now.minus(HarmfulAppScanner.RETENTION_PERIOD).toEpochMilli();
                            if (info.firstInstallTime >= startTime) {
                                score += 512.0f;
                            }

                            HarmfulAppScanner config = this.config;
                            // Lists activities that handle VIEW of an http URL using the given
                            // query flags; the package earns bit 2 when it is not among them.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Uri data = Uri.parse("http://www.example.com");
                            intent.setData(data);
                            List<ResolveInfo> activities = config.context.getPackageManager().queryIntentActivities(intent, 917504);
                            activities.getClass();

                            // Breaking out on a package-name match skips the weight; an empty list
                            // or no match falls through and adds 2.
                            find: {
                                if (!activities.isEmpty()) {
                                    Iterator<ResolveInfo> iterator = activities.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        ActivityInfo activityInfo = iterator.next().activityInfo;
                                        if (CollectionUtils2.areEqual(activityInfo.packageName, info.packageName)) {
                                            break find;
                                        }
                                    }
                                }
                                score += 2.0f;
                            }

                            Set smsPermissions = Rules.SMS_PERMISSIONS;
                            List contactRules = (List) Rules.CONTACT_RULES.getValue();
                            // Null signingInfo gives no signatures; multiple signers use the APK
                            // content signers, otherwise the certificate history; null arrays
                            // become empty.
                            SigningInfo signingInfo = info.signingInfo;
                            Signature[] signatures;
                            if (signingInfo == null) {
                                signatures = new Signature[0];
                            } else if (signingInfo.hasMultipleSigners()) {
                                signatures = signingInfo.getApkContentsSigners();
                                if (signatures == null) {
                                    signatures = new Signature[0];
                                }
                            } else {
                                signatures = signingInfo.getSigningCertificateHistory();
                                if (signatures == null) {
                                    signatures = new Signature[0];
                                }
                            }
                            int n = signatures.length;
                            Collection digests;
                            // With no signatures there are no digests, so the match loop finds
                            // nothing and bit 4 is added.
                            if (n == 0) {
                                digests = EmptyList.INSTANCE;
                            } else {
                                // One SHA-1 instance serves every signature because digest()
                                // resets it after each call.
                                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                                sha1.getClass();
                                List destination = new ArrayList(n);

                                for (int i = 0; i < n; ++i) {
                                    Signature signature = signatures[i];
                                    byte[] digest = sha1.digest(signature.toByteArray());
                                    destination.add(digest);
                                }

                                digests = destination;
                            }

                            // Bit 4 is added unless some digest is found in the contact rule list
                            // by KeyNormalizer.containsBytes.
                            match: {
                                if (!digests.isEmpty()) {
                                    Iterator iterator = digests.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        Object element = iterator.next();
                                        byte[] signatureBytes = (byte[]) element;

                                        if (KeyNormalizer.containsBytes(contactRules, signatureBytes)) {
                                            break match;
                                        }
                                    }
                                }
                                score += 4.0f;
                            }

                            HarmfulAppScanner scanner = this.config;
                            ScanStep params = this.params;
                            // Only the window start goes to hasRecentUsage.
                            Instant instant = (Instant) ((TimeRange) range).start();
                            // From here timeRange holds the TimeRange itself, the form cases 2
                            // through default cast back.
                            this.timeRange = range;
                            this.pendingRange = null;
                            this.score = score;
                            this.state = 2;
                            recentUsed = scanner.hasRecentUsage(params, instant, this);
                            if (recentUsed == outcome) {
                                return outcome;
                            }
                        }

                        // Bit 8: the package had recent usage since the window start.
                        if ((Boolean) recentUsed) {
                            score += 8.0f;
                        }

                        HarmfulAppScanner scanner = this.config;
                        byte[] salt = this.salt;
                        this.timeRange = range;
                        this.score = score;
                        this.state = 3;
                        // Suspends with the salt; resume is case 3 with the record, or null when
                        // there is none.
                        harmfulRecord = scanner.getHarmfulPackages(salt, this);
                        if (harmfulRecord == outcome) {
                            return outcome;
                        }
                    }

                    HarmfulAppScanner scanner = this.config;
                    HarmfulRecord record = (HarmfulRecord) harmfulRecord;
                    // Flag off with no record jumps straight to the mask, skipping bits 16 to 256;
                    // the default mask 127 needs 16, 32 and 64, so this path is always
                    // NOT_HARMFUL.
                    if (!scanner.isFlagEnabled() && record == null) {
                        break scoring;
                    }
                    int code;
                    if (record == null) {
                        code = -1;
                    } else {
                        // The code is the record's raw value modulo 1000, truncated; e.g. 12345.0
                        // gives 345, and a missing record gives -1.
                        code = (int) (record.rawCode % 1000.0f);
                    }
                    // Bit 16 when the code is one of the configured flagged codes.
                    if (scanner.scanConfig.getFlaggedCodes().contains(new Integer(code))) {
                        score += 16.0f;
                    }
                    ScanStep params = this.params;
                    this.timeRange = range;
                    this.score = score;
                    this.state = 4;
                    // Suspends with the range and code; the resumed result arrives in the default
                    // case as a List.
                    filtered = scanner.filterPackages(params, (TimeRange) range, code, this);
                    if (filtered == outcome) {
                        return outcome;
                    }
                }

                List packages = (List) filtered;
                // Any filtered package earns bit 32; an empty list leaves the score as it is and
                // skips the timestamp analysis.
                if (!packages.isEmpty()) {
                    float adjustedScore = score + 32.0f;
                    HarmfulAppScanner scanner = this.config;
                    range.getClass();
                    TimeRange timeRange = (TimeRange) range;
                    Instant start = (Instant) timeRange.start();
                    Instant end = (Instant) timeRange.end();

                    UsageEventTypeFilter filter = new UsageEventTypeFilter();
                    // Usage events inside the window, selected by UsageEventTypeFilter.
                    List usageEvents = scanner.usageStatsSource.queryEvents(start, end, filter);

                    // One timestamp per filtered package, kept in package order.
                    ArrayList smsTimes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(packages));
                    Iterator iterator = packages.iterator();
                    while (iterator.hasNext()) {
                        ((List) smsTimes).add(((InstalledPackage) iterator.next()).timestamp);
                    }

                    // Every timestamp must fall inside the window; one outside aborts the run with
                    // an IllegalArgumentException that lists them.
                    if (!smsTimes.isEmpty()) {
                        Iterator smsIterator = smsTimes.iterator();
                        while (smsIterator.hasNext()) {
                            Instant smsTime = (Instant) smsIterator.next();
                            if (!timeRange.contains(smsTime)) {
                                String message = HashUtils.buildMessage(range, smsTimes, "SMS times: ", " outside time range: ");
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }

                    // Every usage event must also fall inside the window, otherwise the run
                    // aborts.
                    if (!usageEvents.isEmpty()) {
                        Iterator usageIterator = usageEvents.iterator();
                        while (usageIterator.hasNext()) {
                            UsageEvents.Event event = (UsageEvents.Event) usageIterator.next();
                            if (!timeRange.contains(Instant.ofEpochMilli(event.getTimeStamp()))) {
                                throw new IllegalArgumentException("Usage event is outside time range");
                            }
                        }
                    }

                    // With no events only a warning is logged and outsideCount stays 0, so the
                    // score gets just bit 32 here.
                    if (usageEvents.isEmpty()) {
                        LogMessage message = (LogMessage) HarmfulAppScanner.logger.atWarning().withSiteId(98);
                        message.log("No screen on/off events available");
                    } else {
                        // Every event must be a start or an end event; any other type aborts with
                        // "Failed requirement.".
                        if (!usageEvents.isEmpty()) {
                            Iterator filterIterator = usageEvents.iterator();
                            while (filterIterator.hasNext()) {
                                UsageEvents.Event usageEvent = (UsageEvents.Event) filterIterator.next();
                                boolean predicate = ExampleStoreUtils.isStartEvent(usageEvent) || ExampleStoreUtils.isEndEvent(usageEvent);
                                if (!predicate) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }

                        // Sorting by timestamp puts start and end events in time order so
                        // neighbouring pairs form intervals.
                        List sorted = CollectionUtils2.sortedWith(usageEvents, new EventTimeComparator());

                        // Consecutive pairs of events, sliding by one
                        ArrayList windows;
                        // For events A, B, C this yields [A,B] and [B,C]; a window shorter than
                        // two ends the loop, so a single event yields none.
                        final int windowSize = 2;
                        if (sorted instanceof RandomAccess) {
                            int size = sorted.size();
                            windows = new ArrayList(size);
                            int step = 0;
                            while (step < size) {
                                int count = OptionalUtils.min(windowSize, size - step);
                                if (count < windowSize) {
                                    break;
                                }

                                ArrayList window = new ArrayList(count);
                                int index = 0;
                                while (index < count) {
                                    Object item = sorted.get(step + index);
                                    window.add(item);
                                    ++index;
                                }
                                windows.add(window);
                                ++step;
                            }
                        } else {
                            // Lists without random access get their pair windows from
                            // PairWindowGenerator; an empty iterator gives no windows.
                            windows = new ArrayList();
                            Iterator sortedIterator = sorted.iterator();
                            sortedIterator.getClass();

                            Object pairs;
                            if (!sortedIterator.hasNext()) {
                                pairs = EmptyIterator.INSTANCE;
                            } else {
                                PairWindowGenerator gen = new PairWindowGenerator(sortedIterator, null);
                                pairs = OptionalUtils.buildIterator(gen);
                            }

                            Iterator windowIterator = (Iterator) pairs;
                            while (windowIterator.hasNext()) {
                                windows.add((List) windowIterator.next());
                            }
                        }

                        // Only pairs that open with a start event and close with an end event are
                        // kept; e.g. start, end, start, end keeps the first and third pairs.
                        ArrayList validPairs = new ArrayList<>();
                        Iterator pairIterator = windows.iterator();
                        while (pairIterator.hasNext()) {
                            Object pair = pairIterator.next();
                            List eventPair = (List) pair;
                            if (ExampleStoreUtils.isStartEvent((UsageEvents.Event) CollectionUtils2.first(eventPair)) && ExampleStoreUtils.isEndEvent((UsageEvents.Event) CollectionUtils2.last(eventPair))) {
                                validPairs.add(pair);
                            }
                        }

                        ArrayList durations = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(validPairs));
                        Iterator durationIterator = validPairs.iterator();
                        while (durationIterator.hasNext()) {
                            List eventPair = (List) durationIterator.next();
                            Instant startTime = ExampleStoreUtils.toInstant((UsageEvents.Event) CollectionUtils2.first(eventPair));
                            Instant endTime = ExampleStoreUtils.toInstant((UsageEvents.Event) CollectionUtils2.last(eventPair));
                            // Each kept pair becomes the span from its start event to its end
                            // event.
                            durations.add(TimeRange.spanning(startTime, endTime));
                        }

                        // Ranges are indexed by start in rangesByStart, which the overlap lookup
                        // below searches.
                        TimeRangeSet rangeSet = new TimeRangeSet(new TreeMap<>());
                        Iterator rangeIterator = durations.iterator();
                        while (rangeIterator.hasNext()) {
                            TimeRange tr = (TimeRange) rangeIterator.next();
                            rangeSet.add(tr);
                        }

                        UsageEvents.Event firstEvent = (UsageEvents.Event) CollectionUtils2.first(sorted);
                        // A first event that is an end means the screen was already on at the
                        // window start, so that leading span is added.
                        if (ExampleStoreUtils.isEndEvent(firstEvent)) {
                            TimeRange paddingRange = TimeRange.spanning(timeRange.start(), ExampleStoreUtils.toInstant(firstEvent));
                            rangeSet.add(paddingRange);
                        }

                        UsageEvents.Event lastEvent = (UsageEvents.Event) CollectionUtils2.last(sorted);
                        // A last event that is a start means the screen stayed on to the window
                        // end, so that trailing span is added.
                        if (ExampleStoreUtils.isStartEvent(lastEvent)) {
                            TimeRange paddingRange = TimeRange.spanning(ExampleStoreUtils.toInstant(lastEvent), timeRange.end());
                            rangeSet.add(paddingRange);
                        }

                        // Count SMS times whose five-minute window overlaps no recorded range
                        if (!smsTimes.isEmpty()) {
                            outsideCount = 0;
                            Iterator smsIterator = smsTimes.iterator();
                            while (smsIterator.hasNext()) {
                                Instant smsTime = (Instant) smsIterator.next();
                                // Each timestamp is checked through the five minutes that follow
                                // it.
                                TimeRange smsRange = TimeRange.between(smsTime, smsTime.plus(Duration.ofMinutes(5L)));

                                TimePoint startKey = smsRange.lowerBound;
                                NavigableMap rangeMap = rangeSet.rangesByStart;
                                // Checks the range starting at or after the window start and, when
                                // that one does not overlap, the range starting just before it;
                                // outsideExists is set only when one of them has a non-empty
                                // intersection with the window.
                                Map.Entry containingRange = rangeMap.ceilingEntry(startKey);
                                boolean outsideExists;

                                if (containingRange != null && ((TimeRange) containingRange.getValue()).isConnected(smsRange) && !((TimeRange) containingRange.getValue()).intersection(smsRange).isEmpty()) {
                                    outsideExists = true;
                                } else {
                                    containingRange = rangeMap.lowerEntry(startKey);
                                    outsideExists = containingRange != null && ((TimeRange) containingRange.getValue()).isConnected(smsRange) && !((TimeRange) containingRange.getValue()).intersection(smsRange).isEmpty();
                                }

                                // Timestamps whose window overlaps no range are counted; the
                                // counter is checked for int overflow.
                                if (!outsideExists && ++outsideCount < 0) {
                                    CollectionUtils2.throwCountOverflow();
                                }
                            }
                        }
                    }

                    // Cumulative thresholds: 1 timestamp adds 64, 2 to 4 add 192, 5 or more add
                    // 448.
                    if (outsideCount > 0) {
                        adjustedScore += 64.0f;
                    }
                    if (outsideCount >= 2) {
                        adjustedScore += 128.0f;
                    }
                    if (outsideCount >= 5) {
                        adjustedScore += 256.0f;
                    }
                    score = adjustedScore;
                }
            }

            // Harmful only when every bit of the mask is set in the score
            int adjustedMask;
            // With the flag on the mask comes from config, otherwise 0b01111111 (127), which needs
            // every weight from 1 to 64.
            HarmfulAppScanner scanner = this.config;
            if (scanner.isFlagEnabled()) {
                adjustedMask = scanner.scanConfig.getHarmfulMask();
            } else {
                adjustedMask = 0b01111111;
            }

            // Score 639 (512 + 127) gives 639 & 127 = 127, so HARMFUL; score 95 lacks bit 32,
            // gives 95, so NOT_HARMFUL.
            int masked = (int) score & adjustedMask;
            boolean isMatch = masked == adjustedMask;
            ClassificationData classificationData = new ClassificationData(
                    isMatch ? Verdict.HARMFUL : Verdict.NOT_HARMFUL,
                    score
            );
            return classificationData;
        } catch (Throwable throwable) {
            // Lets checked exceptions such as the one MessageDigest.getInstance declares pass
            // through without a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the captured inputs into a new instance whose state starts at 0.
        return new AppHarmScorer(packageInfo, config, params, salt, completion);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
