/*
 * Turns per-category classification bundles into one MoiraiClassificationData, which holds a
 * verdict, a score and a date. getHarmLevel maps a bundle header to HARMFUL or NOT_HARMFUL using
 * two sets that the static initializer builds once. getScoreForCategory and selectBestResult both
 * pair that verdict with a score from a matching entry. selectBestResult drops ignorable bundles
 * and scores the rest for one model. It then prefers the highest-scoring harmful result, then the
 * highest-scoring result of any kind, and finally a NOT_HARMFUL default with no date.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class MoiraiResultSelector {
    public static final MoiraiResultSelector INSTANCE;
    private static final drq LOGGER;
    /**
     * Review actions that make a header harmful, filled once in the static block.
     */
    private static final Set harmfulStatuses;
    /**
     * Error headers treated as giving no result: selectBestResult filters them out, and
     * getHarmLevel forces them to NOT_HARMFUL.
     */
    private static final Set ignorableErrors;

    static {
        MoiraiResultSelector internal = new MoiraiResultSelector();
        INSTANCE = internal;
        LOGGER = drq.l("bhx");
        // Only WARN and DELETE are placed in the harmful set.
        ReviewAction[] actions = new ReviewAction[]{ReviewAction.WARN, ReviewAction.DELETE};
        harmfulStatuses = fwx.Z(actions);
        // Two named errors, both mapped to the NOT_AVAILABLE action, plus one result built from
        // null.
        ErrorResult[] results = new ErrorResult[]{new ErrorResult("NOT_AVAILABLE", ReviewAction.NOT_AVAILABLE), new ErrorResult("NOT_SUPPORTED", ReviewAction.NOT_AVAILABLE), new ErrorResult(null)};
        ignorableErrors = fwx.Z(results);
    }

    private MoiraiResultSelector() {}

    public static final boolean isIgnorableError(ErrorResult category) {
        return fwx.F(ignorableErrors, category);
    }

    public static final Verdict getHarmLevel(ErrorResult category) {
        // An ignorable header short-circuits to NOT_HARMFUL before the action check is made. A
        // null header passes a null action to fwx.F against harmfulStatuses.
        return isIgnorableError(category) || !fwx.F(harmfulStatuses, category == null ? null : category.action) ? Verdict.NOT_HARMFUL : Verdict.HARMFUL;
    }

    /**
     * Picks the first Measurement whose label matches results under fwx.ar. With no match or a
     * null bundle, the score is 0.0 and the date is null, but the verdict still comes from the
     * header, which is null for a null bundle.
     */
    public static final MoiraiClassificationData getScoreForCategory(ResultBundle category, String results) {
        Object data = null;
        if (category != null) {
            for (Object entry : category.entries) {
                if (!fwx.ar(((Measurement)entry).label, results)) {
                    continue;
                }
                data = entry;
                break;
            }
        }
        Verdict verdict = getHarmLevel(category == null ? null : category.header);
        float score = data != null ? (float)((Measurement)data).score : 0.0f;
        ClassificationData data2 = new ClassificationData(verdict, score);
        DateValue loadedDate = data != null ? OptionalUtils.toDateValue(((Measurement)data).source) : null;
        return new MoiraiClassificationData(data2, loadedDate);
    }

    public final MoiraiClassificationData selectBestResult(String result, List results) {
        // getClass works as a null check: if either argument is null, it throws
        // NullPointerException before any other work.
        result.getClass();
        results.getClass();
        Iterable iterable = fwx.t(results);
        ArrayList validBundles = new ArrayList();
        for (Object error : iterable) {
            // Bundles with an ignorable error header are dropped entirely, so they cannot win even
            // as the fallback.
            if (ignorableErrors.contains(((ResultBundle)error).header)) {
                continue;
            }
            validBundles.add(error);
        }
        ArrayList classifications = new ArrayList(fwx.J(validBundles));
        for (Object ele : validBundles) {
            ResultBundle element = (ResultBundle)ele;
            ScoreEntry bundle = null;
            if (element != null) {
                // Only the first ScoreEntry whose scope matches the model name is used; later
                // matches are ignored.
                for (Object name : element.names) {
                    if (!fwx.ar(((ScoreEntry)name).scope, result)) {
                        continue;
                    }
                    bundle = (ScoreEntry)name;
                    break;
                }
            }
            Verdict verdict = getHarmLevel(element == null ? null : element.header);
            float score = 0.0f;
            if (bundle != null) {
                Map params = bundle.params;
                if (params != null) {
                    Iterable values = params.values();
                    if (values != null) {
                        // The highest parameter value becomes the score.
                        Iterator valueIterator = values.iterator();
                        Float maxValue;
                        // An empty params map leaves maxValue null, so the score stays 0.0. For
                        // example, values 0.2 and 0.7 give a score of 0.7.
                        if (!valueIterator.hasNext()) {
                            maxValue = null;
                        } else {
                            float floatValue = ((Number)valueIterator.next()).floatValue();
                            while (valueIterator.hasNext()) {
                                floatValue = Math.max(floatValue, ((Number)valueIterator.next()).floatValue());
                            }
                            maxValue = floatValue;
                        }
                        if (maxValue != null) {
                            score = maxValue;
                        }
                    }
                }
            }
            ClassificationData data2 = new ClassificationData(verdict, score);
            // The date comes from the matched entry's name and is null when no entry matched.
            DateValue loadedDate = bundle == null ? null : OptionalUtils.toDateValue(bundle.name);
            classifications.add(new MoiraiClassificationData(data2, loadedDate));
        }

        // A harmful classification takes priority over any non-harmful one, however high its
        // score.
        ArrayList harmful = new ArrayList();
        for (Object error : classifications) {
            if (((MoiraiClassificationData)error).classification.verdict != Verdict.HARMFUL) continue;
            harmful.add(error);
        }
        MoiraiClassificationData maxOrNull = null;
        Iterator harmfulIterator = harmful.iterator();
        if (harmfulIterator.hasNext()) {
            maxOrNull = (MoiraiClassificationData)harmfulIterator.next();
            float maxScore = maxOrNull.classification.verdictScore;
            while (harmfulIterator.hasNext()) {
                MoiraiClassificationData next = (MoiraiClassificationData)harmfulIterator.next();
                float nextScore = next.classification.verdictScore;
                // The strict less-than keeps the earliest entry on ties, so scores 0.4, 0.9, 0.9
                // select the second bundle. Float.compare also ranks NaN above every number.
                if (Float.compare(maxScore, nextScore) < 0) {
                    maxOrNull = next;
                    maxScore = nextScore;
                }
            }
        }
        if (maxOrNull != null) {
            return maxOrNull;
        }
        // With no harmful result, the highest score among all valid results wins, using the same
        // first-wins rule on ties.
        if (!classifications.isEmpty()) {
            Iterator classificationIterator = classifications.iterator();
            if (!classificationIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            MoiraiClassificationData best = (MoiraiClassificationData)classificationIterator.next();
            float bestScore = best.classification.verdictScore;
            while (classificationIterator.hasNext()) {
                MoiraiClassificationData next = (MoiraiClassificationData)classificationIterator.next();
                float nextScore = next.classification.verdictScore;
                if (Float.compare(bestScore, nextScore) < 0) {
                    best = next;
                    bestScore = nextScore;
                }
            }
            return best;
        }
        // Reached only when the list was empty or every bundle was ignorable. The log tells the
        // two cases apart using the size of the raw list.
        if (results.isEmpty()) {
            ((dro)LOGGER.e().M(96)).q("Model: %s had no Moirai results at all, returning default", result);
        } else {
            ((dro)LOGGER.g().M(95)).v("Model: %s had %s Moirai results but none were valid, returning default", result, results.size());
        }
        // The default is NOT_HARMFUL, built with the one-argument ClassificationData constructor
        // and no date.
        ClassificationData data2 = new ClassificationData(Verdict.NOT_HARMFUL);
        return new MoiraiClassificationData(data2, null);
    }
}
