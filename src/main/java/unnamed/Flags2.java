package unnamed;

public final class Flags2 extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public ByteSequence note;

  public int level;

  public boolean enabled;

  public int limit;

  private Flags2() {
    note = ByteSequence.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new Flags2();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "note", "level", "enabled", "limit" };
        final String info = "\0\u0004\0\0\u0001\u0005\u0004\0\0\0\u0001\n\u0002\f\u0004\u0007\u0005\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (Flags2.class) {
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
  public static final Flags2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Flags2();
    registerDefaultInstance(Flags2.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;
}
