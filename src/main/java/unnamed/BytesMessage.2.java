package unnamed;

/**
 * The Message2 BytesMessage, named apart from the top-level GeneratedMessageLite BytesMessage so
 * the two do not clash; Container nests the same message as Container.BytesMessage.
 */
final class ContainerBytesMessage extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public ByteSequence b;

  private ContainerBytesMessage() {
    b = ByteSequence.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new ContainerBytesMessage();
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
          synchronized (ContainerBytesMessage.class) {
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
  public static final ContainerBytesMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ContainerBytesMessage();
    registerDefaultInstance(ContainerBytesMessage.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;
}
