package unnamed;

public final class ItemList extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public ProtoList b;

  private ItemList() {
    b = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new ItemList();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "b" };
        final String info = "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001c";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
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
  public static final ItemList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemList();
    registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;
}
