package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Moirai result picked for a model: a harmful result wins over a better-scored harmless one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public final class MoiraiResultSelectorTest {

  @Test
  public void harmfulResultWinsOverHigherHarmlessScore() {
    // The harmless bundle scores 0.9, higher than anything in the harmful one, so only the verdict
    // can make the harmful one win.
    ResultBundle harmless =
        new ResultBundle(
            List.of(new ScoreEntry("model", "3", Map.of("a", 0.9f))),
            new ErrorResult("OK", ReviewAction.NONE),
            List.of());
    ResultBundle harmful =
        new ResultBundle(
            List.of(new ScoreEntry("model", "7", Map.of("a", 0.1f, "b", 0.2f))),
            new ErrorResult("BAD", ReviewAction.WARN),
            List.of());

    MoiraiClassificationData best =
        MoiraiResultSelector.INSTANCE.selectBestResult("model", List.of(harmless, harmful));

    assertEquals(Verdict.HARMFUL, best.classification.verdict);
    // The score comes from the harmful entry's map, 0.2, not from the harmless 0.9.
    assertEquals(0.2f, best.classification.verdictScore, 0f);
    // The version is the matching entry's name read as an unsigned number.
    assertEquals(new DateValue(7), best.version);
  }
}
