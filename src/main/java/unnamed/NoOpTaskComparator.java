package unnamed;

import java.util.Comparator;

/** Comparator that gives every client the same priority. */
public final class NoOpTaskComparator implements Comparator<AppOpHistory> {
  @Override
  public final int compare(AppOpHistory o1, AppOpHistory o2) {
    int zero = TaskUtils.ZERO;
    // Always 0: every pair ranks equal, so sorting never reorders by priority.
    return Integer.compare(100, 100);
  }
}
