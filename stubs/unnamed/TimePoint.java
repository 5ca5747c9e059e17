// Stand-in for Guava's Range.Cut over Instant-like values: a point just below or just above a value.
package unnamed;

public final class TimePoint implements Comparable<TimePoint> {
  public final Comparable value;
  /** True for the cut just above the value, false for the cut just below it. */
  public final boolean above;

  TimePoint(Comparable value, boolean above) {
    this.value = value;
    this.above = above;
  }

  /** Whether this cut lies below the given value. */
  boolean isLessThan(Comparable other) {
    int c = value.compareTo(other);
    return above ? c < 0 : c <= 0;
  }

  @Override
  public int compareTo(TimePoint other) {
    int c = value.compareTo(other.value);
    if (c != 0) {
      return c;
    }
    return Boolean.compare(above, other.above);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TimePoint && compareTo((TimePoint) other) == 0;
  }

  @Override
  public int hashCode() {
    return value.hashCode() * 2 + (above ? 1 : 0);
  }
}
