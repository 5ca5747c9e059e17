// Stand-in for Guava's Range over comparable values (Instant): between = closed, spanning = closed-open.
package unnamed;

public final class TimeRange {
  public final TimePoint lowerBound;
  public final TimePoint upperBound;

  TimeRange(TimePoint lowerBound, TimePoint upperBound) {
    if (lowerBound.compareTo(upperBound) > 0) {
      throw new IllegalArgumentException("Invalid range: " + lowerBound.value + ".." + upperBound.value);
    }
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  /** [lower, upper]. */
  public static TimeRange between(Comparable lower, Comparable upper) {
    return new TimeRange(new TimePoint(lower, false), new TimePoint(upper, true));
  }

  /** [lower, upper). */
  public static TimeRange spanning(Comparable lower, Comparable upper) {
    return new TimeRange(new TimePoint(lower, false), new TimePoint(upper, false));
  }

  public Comparable start() {
    return lowerBound.value;
  }

  public Comparable end() {
    return upperBound.value;
  }

  public boolean contains(Comparable value) {
    return lowerBound.isLessThan(value) && !upperBound.isLessThan(value);
  }

  public boolean isEmpty() {
    return lowerBound.equals(upperBound);
  }

  public boolean isConnected(TimeRange other) {
    return lowerBound.compareTo(other.upperBound) <= 0 && other.lowerBound.compareTo(upperBound) <= 0;
  }

  /** The range both hold; throws when the two are not connected. */
  public TimeRange intersection(TimeRange other) {
    TimePoint lower = lowerBound.compareTo(other.lowerBound) >= 0 ? lowerBound : other.lowerBound;
    TimePoint upper = upperBound.compareTo(other.upperBound) <= 0 ? upperBound : other.upperBound;
    return new TimeRange(lower, upper);
  }

  /** The smallest range that holds both. */
  TimeRange span(TimeRange other) {
    TimePoint lower = lowerBound.compareTo(other.lowerBound) <= 0 ? lowerBound : other.lowerBound;
    TimePoint upper = upperBound.compareTo(other.upperBound) >= 0 ? upperBound : other.upperBound;
    return new TimeRange(lower, upper);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TimeRange
        && lowerBound.equals(((TimeRange) other).lowerBound)
        && upperBound.equals(((TimeRange) other).upperBound);
  }

  @Override
  public int hashCode() {
    return lowerBound.hashCode() * 31 + upperBound.hashCode();
  }

  @Override
  public String toString() {
    // Joins with "..", where Guava prints the two-dot leader U+2025.
    return (lowerBound.above ? "(" : "[") + lowerBound.value + ".." + upperBound.value
        + (upperBound.above ? "]" : ")");
  }
}
