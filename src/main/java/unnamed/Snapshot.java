package unnamed;

public final class Snapshot extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public int b;

  public Container c;

  public Counter d;

  public ByteSequence e;

  public Options2 f;

  public int g;

  private Snapshot() {
    e = ByteSequence.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new Snapshot();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "b", "c", "d", "e", "f", "g" };
        final String info = "\0\u0005\0\u0001\u0001\b\u0005\0\0\0\u0001\u1009\0\u0003\u1009\u0001\u0004\n\u0007\u1009\u0002\b\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (Snapshot.class) {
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
  public static final Snapshot DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Snapshot();
    registerDefaultInstance(Snapshot.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;
}
