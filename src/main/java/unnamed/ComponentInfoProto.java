package unnamed;

public final class ComponentInfoProto extends ezo implements far {
  public static final ComponentInfoProto DEFAULT_INSTANCE;
  private static volatile faw parser;
  // Field names are resolved by name through the message info schema.
  public int b;
  public boolean c;
  public int d;
  public int e;
  public String f;
  public String g;

  private ComponentInfoProto() {
    this.f = "";
    this.g = "";
  }

  static {
    final var _default = new ComponentInfoProto();
    DEFAULT_INSTANCE = _default;
    ezo.registerDefaultInstance(ComponentInfoProto.class, _default);
  }

  @Override
  protected final Object dynamicMethod(final ezn method, final Object arg0, final Object arg1) {
    final int ordinal = method.ordinal();
    switch (ordinal) {
      case 0 -> {
        return (byte) 1;
      }
      case 2 -> {
        final ComponentInfoProto defaultInstance = DEFAULT_INSTANCE;
        Object[] objects = new Object[] { "b", "c", "d", "e", "f", "g" };
        String str = "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208";
        return newMessageInfo(defaultInstance, str, objects);
      }
      case 3 -> {
        return new ComponentInfoProto();
      }
      case 4 -> {
        return new ezj(DEFAULT_INSTANCE);
      }
      case 5 -> {
        return DEFAULT_INSTANCE;
      }
      case 6 -> {
        faw parser = ComponentInfoProto.parser;
        if (parser == null) {
          synchronized(ComponentInfoProto.class) {
            parser = ComponentInfoProto.parser;
            if (parser == null) {
              parser = new ezk(DEFAULT_INSTANCE);
              ComponentInfoProto.parser = parser;
            }
          }
        }
        return parser;
      }
      default -> {}
    }
    throw null;
  }
}
