package unnamed;

import java.util.List;

// Flag listener that refreshes the StatsLogger when a "StatsLog__" flag changes.
public final class StatsLogFlagListener implements FlagChangeListener {
  public final StatsLogger statsLog;

  public StatsLogFlagListener(StatsLogger statsLog) {
    this.statsLog = statsLog;
  }

  @Override
  public final void onFlagsChanged(List flagNames) {
    // Flags outside the StatsLog__ prefix are ignored, so unrelated updates do not trigger a
    // refresh.
    if (CursorUtil.containsPrefix(flagNames, "StatsLog__")) {
      statsLog.refresh();
    }
  }
}
