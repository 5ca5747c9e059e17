package unnamed;

public final class PackageDetailsProto extends ezo implements far {
  public static final PackageDetailsProto DEFAULT_INSTANCE;
  private static volatile faw parser;
  // Field names are resolved by name through the message info schema.
  public int b;
  public PackageComponentsProto c;
  public int d;

  private PackageDetailsProto() {}

  static {
    final var _default = new PackageDetailsProto();
    DEFAULT_INSTANCE = _default;
    ezo.registerDefaultInstance(PackageDetailsProto.class, _default);
  }

  public PackageComponentsProto getDetails() {
    return c != null ? c : PackageComponentsProto.DEFAULT_INSTANCE;
  }

  /** The icon hash the components were cached with. */
  public int getVersion() {
    return d;
  }

  public static PackageDetailsProto parseFrom(byte[] bytes, ExtensionRegistry registry) throws java.io.IOException {
    return ezo.parseFrom(DEFAULT_INSTANCE, bytes, registry);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds one PackageDetailsProto. */
  public static final class Builder {
    private final PackageDetailsProto message = new PackageDetailsProto();

    public Builder setDetails(PackageComponentsProto details) {
      message.c = details;
      message.b |= 1;
      return this;
    }

    public Builder setVersion(int version) {
      message.d = version;
      return this;
    }

    public PackageDetailsProto build() {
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
        final PackageDetailsProto defaultInstance = DEFAULT_INSTANCE;
        Object[] objects = new Object[] { "b", "c", "d" };
        String str = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004";
        return newMessageInfo(defaultInstance, str, objects);
      }
      case 3 -> {
        return new PackageDetailsProto();
      }
      case 4 -> {
        return new ezj(DEFAULT_INSTANCE);
      }
      case 5 -> {
        return DEFAULT_INSTANCE;
      }
      case 6 -> {
        faw parser = PackageDetailsProto.parser;
        if (parser == null) {
          synchronized(PackageDetailsProto.class) {
            parser = PackageDetailsProto.parser;
            if (parser == null) {
              parser = new ezk(DEFAULT_INSTANCE);
              PackageDetailsProto.parser = parser;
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
