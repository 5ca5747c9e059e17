package unnamed;

public final class Report extends Message2 implements MessageView {
  // Field names are looked up through the message info objects.
  public int b;

  public Summary f;

  public int h;

  public ByteSequence c;

  public ByteSequence d;

  public ByteSequence e;

  public ProtoList g;

  private Report() {
    c = ByteSequence.EMPTY;
    d = ByteSequence.EMPTY;
    e = ByteSequence.EMPTY;
    g = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(final MessageOperation method, final Object arg0, final Object arg1) {
    // Dispatches on the operation's ordinal; any other ordinal throws.
    switch (method.ordinal()) {
      case 3: {
        return new Report();
      }
      case 4: {
        return new ProtoBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
        final Object[] objects = new Object[] { "b", "c", "d", "e", "f", "g", Flags2.class, "h" };
        final String info = "\0\u0006\0\u0001\u0001\u000e\u0006\0\u0001\0\u0001\n\u0002\n\u0006\n\f\u1009\u0003\r\u001b\u000e\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (Report.class) {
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
  public static final Report DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Report();
    registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
  }

  private volatile static ProtoParser PARSER;

  /** A new builder of a Report (the integrity report a blob request carries). */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** Whether the response reported an inclusion proof (its bytes are in d). */
  public final boolean hasInclusionProof() {
    return d != null && !d.isEmpty();
  }

  public static final class Builder extends ProtoBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /** The report's label (c): the integrity token, as UTF-8 bytes. */
    public Builder setLabel(String label) {
      copyOnWrite();
      ((Report) instance).c = ByteString.copyFromUtf8(label);
      return this;
    }
  }
}

