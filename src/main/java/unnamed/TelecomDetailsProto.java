package unnamed;

public final class TelecomDetailsProto extends ezo implements far {
  public static final TelecomDetailsProto DEFAULT_INSTANCE;
  private static volatile faw parser;
  // Field name is resolved by name through the message info schema.
  public ezw b;

  private TelecomDetailsProto() {
    this.b = emptyProtobufList();
  }

  static {
    final var _default = new TelecomDetailsProto();
    DEFAULT_INSTANCE = _default;
    ezo.registerDefaultInstance(TelecomDetailsProto.class, _default);
  }

  /** A builder of the usage-times list, as PeriodicFrequentWorker fills it. */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds one TelecomDetailsProto: the list stays open to additions until build. */
  public static final class Builder {
    private TelecomDetailsProto message = new TelecomDetailsProto();

    /** Makes the list writable again after build (a copy, so a built message never changes). */
    public Builder unmodifiableList() {
      if (!message.isMutable()) {
        TelecomDetailsProto copy = new TelecomDetailsProto();
        copy.b.addAll(message.b);
        message = copy;
      }
      return this;
    }

    public Builder addAll(Iterable<? extends TelecomComponent> values) {
      unmodifiableList();
      for (TelecomComponent value : values) {
        message.b.add(value);
      }
      return this;
    }

    public TelecomDetailsProto build() {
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
        final TelecomDetailsProto defaultInstance = DEFAULT_INSTANCE;
        Object[] objects = new Object[] { "b", TelecomComponent.class };
        String str = "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(defaultInstance, str, objects);
      }
      case 3 -> {
        return new TelecomDetailsProto();
      }
      case 4 -> {
        return new ezj(DEFAULT_INSTANCE);
      }
      case 5 -> {
        return DEFAULT_INSTANCE;
      }
      case 6 -> {
        faw parser = TelecomDetailsProto.parser;
        if (parser == null) {
          synchronized(TelecomDetailsProto.class) {
            parser = TelecomDetailsProto.parser;
            if (parser == null) {
              parser = new ezk(DEFAULT_INSTANCE);
              TelecomDetailsProto.parser = parser;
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
