package unnamed;

public final class PackageComponentsProto extends ezo implements far {
  public static final PackageComponentsProto DEFAULT_INSTANCE;
  private static volatile faw parser;
  // Field names are resolved by name through the message info schema.
  public int b;
  public String c;
  public int d;
  public ezw e;
  public ezw f;
  public ezw g;
  public ezw h;
  public ezw i;

  private PackageComponentsProto() {
    this.c = "";
    this.e = emptyProtobufList();
    this.f = emptyProtobufList();
    this.g = emptyProtobufList();
    this.h = emptyProtobufList();
    this.i = ezo.emptyProtobufList();
  }

  static {
    final var _default = new PackageComponentsProto();
    DEFAULT_INSTANCE = _default;
    ezo.registerDefaultInstance(PackageComponentsProto.class, _default);
  }

  public boolean hasLabel() {
    return (b & 1) != 0;
  }

  public String getLabel() {
    return c;
  }

  public boolean hasIcon() {
    return (b & 2) != 0;
  }

  public int getIcon() {
    return d;
  }

  public java.util.List<ComponentInfoProto> getActivitiesList() {
    return e;
  }

  public java.util.List<ComponentInfoProto> getServicesList() {
    return f;
  }

  public java.util.List<ComponentInfoProto> getReceiversList() {
    return g;
  }

  public java.util.List<ComponentInfoProto> getProvidersList() {
    return h;
  }

  public java.util.List<String> getLauncherActivitiesList() {
    return i;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds one PackageComponentsProto. */
  public static final class Builder {
    private final PackageComponentsProto message = new PackageComponentsProto();

    public Builder setLabel(String label) {
      message.c = label;
      message.b |= 1;
      return this;
    }

    public Builder setIcon(int icon) {
      message.d = icon;
      message.b |= 2;
      return this;
    }

    public Builder addAllActivities(Iterable<ComponentInfoProto> values) {
      if (!message.e.isModifiable()) message.e = ezo.mutableCopy(message.e);
      for (ComponentInfoProto value : values) message.e.add(value);
      return this;
    }

    public Builder addAllServices(Iterable<ComponentInfoProto> values) {
      if (!message.f.isModifiable()) message.f = ezo.mutableCopy(message.f);
      for (ComponentInfoProto value : values) message.f.add(value);
      return this;
    }

    public Builder addAllReceivers(Iterable<ComponentInfoProto> values) {
      if (!message.g.isModifiable()) message.g = ezo.mutableCopy(message.g);
      for (ComponentInfoProto value : values) message.g.add(value);
      return this;
    }

    public Builder addAllProviders(Iterable<ComponentInfoProto> values) {
      if (!message.h.isModifiable()) message.h = ezo.mutableCopy(message.h);
      for (ComponentInfoProto value : values) message.h.add(value);
      return this;
    }

    public Builder addAllLauncherActivities(Iterable<String> values) {
      if (!message.i.isModifiable()) message.i = ezo.mutableCopy(message.i);
      for (String value : values) message.i.add(value);
      return this;
    }

    public PackageComponentsProto build() {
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
        final PackageComponentsProto defaultInstance = DEFAULT_INSTANCE;
        Object[] objects = new Object[] { "b", "c", "d", "e", ComponentInfoProto.class, "f", ComponentInfoProto.class, "g", ComponentInfoProto.class, "h", ComponentInfoProto.class, "i" };
        String str = "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0005\u0000\u0001\u1208\u0000\u0002\u1004\u0001\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u021a";
        return newMessageInfo(defaultInstance, str, objects);
      }
      case 3 -> {
        return new PackageComponentsProto();
      }
      case 4 -> {
        return new ezj(DEFAULT_INSTANCE);
      }
      case 5 -> {
        return DEFAULT_INSTANCE;
      }
      case 6 -> {
        faw parser = PackageComponentsProto.parser;
        if (parser == null) {
          synchronized(PackageComponentsProto.class) {
            parser = PackageComponentsProto.parser;
            if (parser == null) {
              parser = new ezk(DEFAULT_INSTANCE);
              PackageComponentsProto.parser = parser;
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
