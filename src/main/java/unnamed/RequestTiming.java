package unnamed;

/** The time window a blob request covers, with its details. */
public final class RequestTiming extends Message2 implements MessageLite {
    public static final RequestTiming DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public long startTime;
    public long endTime;
    public Message2 details;

    static {
        DEFAULT_INSTANCE = new RequestTiming();
        registerDefaultInstance(RequestTiming.class, DEFAULT_INSTANCE);
    }

    private RequestTiming() {
    }

    public static RequestTiming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        // Ordinals 3 to 6 give a new instance, a builder, the default instance and the parser.
        // Ordinal 0 answers 1, and any other kind throws a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The three fields are named here as strings, so a rename of any of them has to be
                // matched here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"startTime", "endTime", "details"});
            case 3:
                return new RequestTiming();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read avoids the lock after the first call, and the
                // reread inside the lock makes only one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestTiming.class) {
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

    /**
     * Every setter calls copyOnWrite first, so building never alters the shared DEFAULT_INSTANCE
     * the builder starts from.
     */
    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setStartTime(long value) {
            copyOnWrite();
            ((RequestTiming) instance).startTime = value;
            return this;
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            ((RequestTiming) instance).endTime = value;
            return this;
        }

        public Builder setDetails(Message2 value) {
            copyOnWrite();
            ((RequestTiming) instance).details = value;
            return this;
        }
    }
}
