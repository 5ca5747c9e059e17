package unnamed;

/** The level of a protection note, as its proto enum numbers it. */
public enum CipherType {
  LEVEL_UNSPECIFIED(0),
  LEVEL_LOW(1),
  LEVEL_MEDIUM(2),
  LEVEL_HIGH(3),
  UNRECOGNIZED(-1);

  private final int number;

  CipherType(int number) {
    this.number = number;
  }

  /** The level of number, or null when the enum has none. */
  public static CipherType forNumber(int number) {
    for (CipherType type : values()) {
      // UNRECOGNIZED is skipped, so -1 and any other unknown number give null, never UNRECOGNIZED.
      if (type.number == number && type != UNRECOGNIZED) {
        return type;
      }
    }
    return null;
  }

  public int getNumber() {
    // UNRECOGNIZED has no wire number, so -1 is never returned.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }
}
