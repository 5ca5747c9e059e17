package unnamed;

public final class StringPair extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public String b;

  public String c;

  private StringPair() {
    b = "";
    c = "";
  }

  /** A pair of two strings (a name and a version) used as a value. */
  public StringPair(String first, String second) {
    b = first;
    c = second;
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new StringPair();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "b", "c" };
        final String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (StringPair.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ProtoParserImpl(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
    }
    throw null;
  }

  /**
   * The default instance of the message.
   */
  public static final StringPair DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringPair();
    registerDefaultInstance(StringPair.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;
}
