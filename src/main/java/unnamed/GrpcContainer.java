package unnamed;

/** The signed part of a blob request: header, timing and the client's public key. */
public final class GrpcContainer extends Message2 implements MessageLite {
    public static final GrpcContainer DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Each field is null until set; a setter replaces the whole field.
     */
    public Message2 header;
    public Message2 timing;
    public Message2 payload;

    static {
        DEFAULT_INSTANCE = new GrpcContainer();
        registerDefaultInstance(GrpcContainer.class, DEFAULT_INSTANCE);
    }

    private GrpcContainer() {
    }

    public static GrpcContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every builder, from here or from dynamicMethod, starts from DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Names must match the field names and order, since the message info finds fields
                // by name.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"header", "timing", "payload"});
            case 3:
                return new GrpcContainer();
            case 4:
                // The same builder newBuilder() returns, so both paths start from the default
                // instance.
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER; only the first caller that takes
                // the lock creates the parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcContainer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setHeader(Message2 value) {
            // Runs before every field write; the setters store value as given, null included, with
            // no check.
            copyOnWrite();
            ((GrpcContainer) instance).header = value;
            return this;
        }

        public Builder setTiming(Message2 value) {
            copyOnWrite();
            ((GrpcContainer) instance).timing = value;
            return this;
        }

        public Builder setPayload(Message2 value) {
            copyOnWrite();
            ((GrpcContainer) instance).payload = value;
            return this;
        }
    }
}
