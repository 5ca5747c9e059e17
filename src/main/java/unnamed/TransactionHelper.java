package unnamed;

/**
 * A flag declared by name with its default ({@link FlagBool}, {@link FlagInt}), and the reads of
 * such flags from a {@link FlagStore}: an unset or unreadable value gives the default.
 */
public abstract class TransactionHelper {
  public final String name;

  protected TransactionHelper(String name) {
    this.name = name;
  }

  /** The flag's value from its text, or null when the text does not parse. */
  protected abstract Object parse(String value);

  protected abstract Object defaultObject();

  /** Reads the flag from the store; an unset value, or one that does not parse, is the default. */
  public static Object readFlag(FlagStore store, TransactionHelper flag) {
    String value = store.getProperty(flag.name);
    if (value == null) {
      // An unset flag never reaches parse.
      return flag.defaultObject();
    }
    Object parsed = flag.parse(value);
    // Text that does not parse gives the default instead of failing the read.
    return parsed != null ? parsed : flag.defaultObject();
  }

  public static int getIntFlag(FlagSource source, FlagInt flag) {
    // The cast needs the flag's parse and default to give a Number.
    return ((Number) readFlag(source, flag)).intValue();
  }

  public static boolean getBooleanFlag(FlagSource source, FlagBool flag) {
    // A value that is not a Boolean throws ClassCastException here.
    return ((Boolean) readFlag(source, flag)).booleanValue();
  }

  /**
   * Maps a training-service response code as sent on the wire (0, 1 or 2) to its enum number plus
   * one; any other value gives 0, which callers read as unknown.
   */
  public static int toResponseCode(int value) {
    // Example: 0 gives 1 and 2 gives 3, while 3 or -1 gives 0.
    return value >= 0 && value <= 2 ? value + 1 : 0;
  }

  /** Room's blocking transaction: runs block with the database's connection in one transaction. */
  public static Object execute(BaseDatabase db, kotlin.jvm.functions.Function1 block) {
    return db.perform(false, true, block);
  }
}
