package unnamed;

/** Generated proto message. */
public final class SettingsMessage extends Message2 implements MessageLite {
  private static volatile ProtoParser PARSER;
  public static final SettingsMessage DEFAULT_INSTANCE;

  // Field names are looked up by the message info below.
  public int b;
  public int c;
  public int e;
  public String d = "";
  public String f = "";

  private SettingsMessage() {
    ByteString byteString = ByteString.EMPTY;
  }

  static {
    SettingsMessage message = new SettingsMessage();
    DEFAULT_INSTANCE = message;
    Message2.registerDefaultInstance(SettingsMessage.class, message);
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
              "b",
              "c",
              DefaultEnumVerifier.INSTANCE,
              "d",
              "e",
              "f",
            };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u180c\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003",
            objects);
      case 3:
        return new SettingsMessage();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (SettingsMessage.class) {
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
