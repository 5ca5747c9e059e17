/*
 * Scores how far an app's current components and icon differ from a second set of components, as
 * one AppScanner step. scan hands the work to ClassifyCoroutine, which calls compareBll once per
 * component kind and then adds app-level terms. Every weight comes from AppOpsSettings, except the
 * fixed per-icon-code additions held in weightByCode. scoreFlag turns a pair of flags into 2, 1 or
 * 0 for that sum.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public class BllClassifier implements AppScanner {
    public final AppOpsSettings config;
    public final PackageComponentsProvider packageLoader;
    public final PackageComponentsLoader labelLoader;
    public final ResultSink extractor;

    /**
     * Only config is checked for null, through getClass. The other three collaborators are kept as
     * given, and ClassifyCoroutine reads all four fields directly.
     */
    public BllClassifier(AppOpsSettings config, PackageComponentsProvider packageLoader, PackageComponentsLoader labelLoader, ResultSink extractor) {
        config.getClass();
        this.config = config;
        this.packageLoader = packageLoader;
        this.labelLoader = labelLoader;
        this.extractor = extractor;
    }

    /**
     * Ranks a pair of Boolean flags: a true first flag gives 2, otherwise a true second flag gives
     * 1, and two false flags give 0. For example, (false, true) yields 1. Both elements must be
     * non-null Booleans, or the casts and unboxing fail.
     */
    public static final int scoreFlag(Pair pair) {
        if (((Boolean) pair.getFirst()).booleanValue()) {
            return 2;
        }
        return ((Boolean) pair.getSecond()).booleanValue() ? 1 : 0;
    }

    /**
     * Starts a ClassifyCoroutine for this package and its ScanStep, and returns whatever
     * CoroutineLauncher.runCoroutine returns for it.
     */
    @Override
    public Object scan(ScanStep modelInput, PackageInfo packageInfo, byte[] hash, Continuation continuation) {
        return CoroutineLauncher.runCoroutine(
            new ClassifyCoroutine(this, packageInfo, modelInput, null),
            continuation
        );
    }

    /**
     * Compares the primary components of the two lists, as picked by ResultSink.primaryComponent,
     * and sums a configured weight for each difference. The differences are a changed label, a
     * changed icon, a compare label that is blank after trimming, and a compare icon hash that is
     * a key of weightByCode. Example: different labels, equal icons, a non-blank compare label and
     * an unlisted hash give just labelDifferenceWeight.
     */
    public final float compareBll(ApplicationInfo applicationInfo, List baseList, List compareList) {
        PackageComponent base = ResultSink.primaryComponent(baseList);
        PackageComponent compare = ResultSink.primaryComponent(compareList);
        // The icon hash is computed only when a compare component exists. Without one, iconCode
        // stays null and the lookup at the end uses a null key.
        Integer iconCode = compare != null ? Integer.valueOf(extractor.iconHashOf(applicationInfo, compare.icon)) : null;
        Object baseLabel = base != null ? base.label : null;
        Object compareLabel = compare != null ? compare.label : null;
        float score = !ObjectUtils.equalsNullSafe(baseLabel, compareLabel) ? (0.0F + config.labelDifferenceWeight()) : 0.0F;
        Integer baseIcon = base != null ? Integer.valueOf(base.icon) : null;
        Integer compareIcon = compare != null ? Integer.valueOf(compare.icon) : null;
        if (!ObjectUtils.equalsNullSafe(baseIcon, compareIcon)) {
            score += (float) config.iconDifferenceWeight();
        }
        if (compare != null) {
            int flags = TextTrimmer.DEFAULT_FLAGS;
            if (TextTrimmer.trim(compare.label).length() == 0) {
                score += (float) config.emptySecondLabelPenalty();
            }
        }
        return weightByCode.containsKey(iconCode) ? score + config.knownIconBonus() : score;
    }

    @Override
    public ModelVersion getChecksum() {
        return new ModelVersion(2);
    }

    @Override
    public String getName() {
        return "bll_1";
    }

    public static final Logger logger = Logger.forName("bgr");

    /**
     * Fixed extra weights keyed by icon hash code. compareBll only tests membership, while
     * ClassifyCoroutine adds the mapped value and then a known or unknown icon weight.
     */
    public static final Map weightByCode = CollectionUtils.mapOf(new Pair[]{
        new Pair(0, 10),
        new Pair(-1553271808, 20),
        new Pair(-481122208, 30),
        new Pair(862185888, 40),
        new Pair(-1688905216, 50),
        new Pair(478233440, 60)
    });

}
