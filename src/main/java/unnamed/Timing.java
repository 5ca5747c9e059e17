package unnamed;

public final class Timing extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public int b;

  public long c;

  public long d;

  public EmptyBytes e;

  private Timing() {
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new Timing();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "b", "c", "d", "e" };
        final String info = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0002\u0003\u1009\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (Timing.class) {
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
  public static final Timing DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Timing();
    registerDefaultInstance(Timing.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;
}
