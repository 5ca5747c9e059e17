// Stand-in for the pack manager's GC priority: packs with a higher value are collected last.
package unnamed;

public final class GcPriority implements Comparable<GcPriority> {
  public final int priority;
  public final int subPriority;

  public GcPriority(int priority, int subPriority) {
    this.priority = priority;
    this.subPriority = subPriority;
  }

  @Override
  public int compareTo(GcPriority other) {
    int c = Integer.compare(priority, other.priority);
    return c != 0 ? c : Integer.compare(subPriority, other.subPriority);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GcPriority
        && ((GcPriority) o).priority == priority
        && ((GcPriority) o).subPriority == subPriority;
  }

  @Override
  public int hashCode() {
    return priority * 31 + subPriority;
  }

  @Override
  public String toString() {
    return "GcPriority{" + priority + ", " + subPriority + "}";
  }
}
