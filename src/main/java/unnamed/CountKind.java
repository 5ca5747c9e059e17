package unnamed;

/** The count a pack-manager log event reports (atom 200053); unknown numbers have no kind. */
public enum CountKind {
  UNKNOWN_COUNT(0);

  public final int number;

  CountKind(int number) {
    this.number = number;
  }

  public static CountKind fromNumber(int number) {
    for (CountKind kind : values()) {
      if (kind.number == number) {
        return kind;
      }
    }
    return null;
  }
}
