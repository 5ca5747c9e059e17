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

  public int getIndex() {
    return b;
  }

  public boolean getEnabled() {
    return c;
  }

  public int getComponentEnabled() {
    return d;
  }

  public int getIcon() {
    return e;
  }

  public String getLabel() {
    return f;
  }

  public String getName() {
    return g;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds one ComponentInfoProto. */
  public static final class Builder {
    private final ComponentInfoProto message = new ComponentInfoProto();

    public Builder setIndex(int index) {
      message.b = index;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      message.c = enabled;
      return this;
    }

    public Builder setComponentEnabled(int componentEnabled) {
      message.d = componentEnabled;
      return this;
    }

    public Builder setIcon(int icon) {
      message.e = icon;
      return this;
    }

    public Builder setLabel(String label) {
      message.f = label;
      return this;
    }

    public Builder setName(String name) {
      message.g = name;
      return this;
    }

    public ComponentInfoProto build() {
      message.makeImmutable();
      return message;
    }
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
