package unnamed;

public final class ProtoResult extends Message2 implements MessageLite {
  private static volatile ProtoParser parserCache;
  public static final ProtoResult DEFAULT_INSTANCE = new ProtoResult();
  public int status;
  public RetryPolicy header;
  public ProtoList items = emptyProtobufList();

  static {
    Message2.registerDefaultInstance(ProtoResult.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        byte initialized = 1;
        return initialized;
      case 2:
        Object[] info = {"status", "header", "items", ProtoDetail.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", info);
      case 3:
        return new ProtoResult();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        ProtoParser parser = parserCache;
        if (parser == null) {
          synchronized (ProtoResult.class) {
            parser = parserCache;
            if (parser == null) {
              parser = new ProtoInfoParser(DEFAULT_INSTANCE);
              parserCache = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  private ProtoResult() {}
}
