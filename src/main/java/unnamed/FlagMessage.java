package unnamed;

/** Flag message. */
public final class FlagMessage extends Message2 implements MessageLite {
  private static volatile ProtoParser PARSER;
  public static final FlagMessage DEFAULT_INSTANCE;

  // Field names are looked up by the message info below.
  public int b;

  private int d;

  private FlagMessage() {}

  static {
    FlagMessage message = new FlagMessage();
    DEFAULT_INSTANCE = message;
    Message2.registerDefaultInstance(FlagMessage.class, message);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {
    int methodId = method.ordinal();
    switch (methodId) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        Object[] objects =
            new Object[] {
              "d",
              "b",
              AltEnumVerifier.INSTANCE,
            };
        return newMessageInfo(
            DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
      case 3:
        return new FlagMessage();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (FlagMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoParserImpl(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
}
