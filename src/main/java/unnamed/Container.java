package unnamed;

public final class Container extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public int b;

  public Header c;

  public Timing d;

  public BytesMessage e;

  private Container() {
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new Container();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "b", "c", "d", "e" };
        final String info = "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (Container.class) {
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
  public static final Container DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Container();
    registerDefaultInstance(Container.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;

  // The Message2 BytesMessage (first written as BytesMessage.2.java), nested here in the one class
  // that uses it, so that it does not clash with the top-level GeneratedMessageLite BytesMessage.
  public static final class BytesMessage extends Message2 implements MessageView {
    // Field names are looked up through the message info objects.
    public ByteSequence b;

    private BytesMessage() {
      b = ByteSequence.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
      // Dispatches on the operation's ordinal; any other ordinal throws.
      switch (method.ordinal()) {
        case 3: {
          return new BytesMessage();
        }
        case 4: {
          return new ProtoBuilder(DEFAULT_INSTANCE);
        }
        case 2: {
          final Object[] objects = new Object[] { "b" };
          final String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          ProtoParser parser = PARSER;
          if (parser == null) {
            synchronized (BytesMessage.class) {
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
    public static final BytesMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BytesMessage();
      registerDefaultInstance(BytesMessage.class, DEFAULT_INSTANCE);
    }

    private volatile static ProtoParser PARSER;
  }
}
