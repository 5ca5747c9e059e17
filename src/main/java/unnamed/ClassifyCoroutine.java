/*
 * Runs the BLL classification as a suspendable state machine: it loads the current package
 * components, then a cached snapshot with its icon hash, and scores the differences. The label
 * field records progress: 0 before the first load, 1 while the components load, and 2 while the
 * snapshot loads. Between the two suspensions, the components wait in the result field. The score
 * sums compareBll over services, receivers and providers, the app-level label, enabled-count and
 * icon checks, the weightByCode value and a launcher term. That total is then compared with
 * harmfulThreshold.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.math.BigDecimal;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ClassifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PackageComponents from the first load across the second suspension.
     */
    Object result;
    /**
     * Resume point: 0 not started, 1 waiting on packageLoader, 2 waiting on labelLoader.
     */
    int label;
    final PackageInfo packageInfo;
    final ScanStep modelInput;
    final BllClassifier owner;

    /**
     * Arity 2 matches the (scope, continuation) call made through invoke. BllClassifier.scan
     * passes a null completion when it builds the first instance.
     */
    public ClassifyCoroutine(BllClassifier owner, PackageInfo packageInfo, ScanStep modelInput, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.packageInfo = packageInfo;
        this.modelInput = modelInput;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create builds a fresh instance bound to the new continuation, so every invoke starts at
        // label 0 with Unit as input.
        Continuation completion = this.create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        return ((ClassifyCoroutine)completion).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        PackageComponents components;
        int label = this.label;
        resumed: {
            // Label 2 means both loads have finished: the components come back from the saved
            // field, and the incoming result is the snapshot. Label 1 resumes with the components
            // as the result and falls through to the second load.
            if (label != 0) {
                if (label != 1) {
                    components = (PackageComponents) this.result;
                    ObjectUtils.throwOnFailure(result);
                    break resumed;
                }
                ObjectUtils.throwOnFailure(result);
            } else {
                ObjectUtils.throwOnFailure(result);
                AppOpsSettings config = this.owner.config;
                // System and updated system apps are cleared at once as NOT_HARMFUL, without
                // loading anything, unless the setting enables classifying them.
                if (!config.isBllClassifySystemAppsEnabled() && (InstalledPackageFilter.isSystemApp(this.packageInfo) || InstalledPackageFilter.isUpdatedSystemApp(this.packageInfo))) {
                    return new ClassificationData(Verdict.NOT_HARMFUL);
                }
                ScanStep source = this.modelInput;
                PackageComponentsProvider loader = this.owner.packageLoader;
                // The label is set before apply, so a suspension resumes at the step after this
                // one.
                this.label = 1;
                result = source.apply(loader, this);
                if (result == singleton) {
                    return singleton;
                }
            }
            ScanStep source = this.modelInput;
            PackageComponentsLoader loader = this.owner.labelLoader;
            // The first load's result must be saved before the second call overwrites result.
            this.result = (PackageComponents) result;
            this.label = 2;
            result = source.apply(loader, this);
            if (result == singleton) {
                return singleton;
            }

            components = (PackageComponents) this.result;
        }

        BllClassifier clazz = this.owner;
        PackageInfo info = this.packageInfo;

        
        // On both paths, result now holds the snapshot from labelLoader, and components holds the
        // set from packageLoader.
        CachedPackageComponents cached = (CachedPackageComponents) result;
        PackageComponents cachedComponents = cached.components;
        PackageComponents currentComponents = components;

        float serviceScore = clazz.compareBll(
            info.applicationInfo,
            cachedComponents.services,
            currentComponents.services
        );
        // A running sum: services plus receivers here, with providers added next.
        float receiverScore = serviceScore + 0.0F + clazz.compareBll(
            info.applicationInfo,
            cachedComponents.receivers,
            currentComponents.receivers
        );
        float providerScore = receiverScore + clazz.compareBll(
            info.applicationInfo,
            cachedComponents.providers,
            currentComponents.providers
        );

        ApplicationInfo applicationInfo = info.applicationInfo;
        CharSequence cachedLabel = ResultSink.labelOf(cachedComponents);
        int cachedEnabled = ResultSink.enabledCountOf(cachedComponents);
        int cachedIconHash = cached.iconHashCode;
        CharSequence currentLabel = ResultSink.labelOf(currentComponents);
        int currentEnabled = ResultSink.enabledCountOf(currentComponents);

        ResultSink sink = clazz.extractor;
        // iconHashOf receives currentEnabled as its second argument. Its hash is compared below
        // with the cached iconHashCode and looked up in weightByCode.
        int iconCode = sink.iconHashOf(applicationInfo, currentEnabled);
        // App-level differences are summed apart from the component scores
        float score = 0.0F;

        if (!ObjectUtils.equalsNullSafe(cachedLabel, currentLabel)) {
            AppOpsSettings config = clazz.config;
            score = 0.0F + config.labelMismatchWeight();
        }

        if (cachedEnabled != currentEnabled) {
            AppOpsSettings config = clazz.config;
            score += (float) config.enabledMismatchWeight();
        }

        if (cachedIconHash != iconCode) {
            AppOpsSettings config = clazz.config;
            score += (float) config.iconMismatchWeight();
        }

        // A blank current label adds bothEmptyLabelWeight when the cached label is blank too, and
        // emptyLabelWeight otherwise. The enabled-count check below follows the same two-way
        // pattern for counts of zero or less.
        if (currentLabel.length() == 0) {
            AppOpsSettings config = clazz.config;
            if (cachedLabel.length() == 0) {
                score += (float) config.bothEmptyLabelWeight();
            } else {
                score += (float) config.emptyLabelWeight();
            }
        }

        if (currentEnabled <= 0) {
            AppOpsSettings config = clazz.config;
            if (cachedEnabled <= 0) {
                score += (float) config.bothNoEnabledWeight();
            } else {
                score += (float) config.firstNoEnabledWeight();
            }
        }

        // A weightByCode hit adds its mapped value, for example 30 for the third key. It then adds
        // knownIconWeight or unknownIconWeight, depending on whether the cached hash is also a
        // key. A miss leaves the score unchanged.
        Map<Integer, Integer> weights = BllClassifier.weightByCode;
        Integer iconWeight = weights.get(iconCode);
        float iconScore = score;
        if (iconWeight != null) {
            iconScore = score + iconWeight.intValue();
            AppOpsSettings config = clazz.config;
            if (weights.containsKey(Integer.valueOf(cachedIconHash))) {
                iconScore += (float) config.knownIconWeight();
            } else {
                iconScore += (float) config.unknownIconWeight();
            }

        }

        PackageComponent primary = ResultSink.primaryComponent(currentComponents.activities);
        // The pair's first flag is true, so scoreFlag returns 2 and this term adds 6 to the score,
        // whatever the launcher-activity check returns.
        int bothEnabled = BllClassifier.scoreFlag(new Pair(true, ObjectUtils.containsComponent(currentComponents.launcherActivities, primary)));
        // 1 when a primary activity exists and is enabled, otherwise 0.
        int primaryEnabled = BllClassifier.scoreFlag(new Pair(false, primary != null ? ((Boolean) primary.enabled).booleanValue() : false));
        float finalScore = providerScore + (iconScore + (bothEnabled * 3 + primaryEnabled));

        Verdict verdict;
        // Only a score strictly greater than the threshold is harmful; a score equal to it is not.
        if (finalScore > clazz.config.harmfulThreshold()) {
            verdict = Verdict.HARMFUL;
        } else {
            verdict = Verdict.NOT_HARMFUL;
        }

        Logger2 log = (Logger2) BllClassifier.logger.verbose().withCode(84);
        // A BigDecimal built from the float's string form logs a plain decimal without exponent
        // notation.
        log.info("BLL finished for package: %s, score: %s, verdict: %s", info.packageName,
            new BigDecimal(String.valueOf(finalScore)).toPlainString(), verdict);
        return new ClassificationData(verdict, finalScore);

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClassifyCoroutine(this.owner, this.packageInfo, this.modelInput, completion);
    }
}
