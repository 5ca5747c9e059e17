package unnamed;

/** How the server should answer a blob request: strictly and/or verbosely. */
public final class RequestOptions extends Message2 implements MessageLite {
    public static final RequestOptions DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public boolean strict;
    public boolean verbose;

    static {
        DEFAULT_INSTANCE = new RequestOptions();
        registerDefaultInstance(RequestOptions.class, DEFAULT_INSTANCE);
    }

    private RequestOptions() {
    }

    public static RequestOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        // Ordinals 3 to 6 give a new instance, a builder, the default instance and the parser.
        // Ordinal 0 answers 1, and any other kind throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Both fields are named here as strings, so renaming strict or verbose needs the
                // same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"strict", "verbose"});
            case 3:
                return new RequestOptions();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once the parser exists. The reread under the
                // lock keeps two threads from each building one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOptions.class) {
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
     * copyOnWrite before every write keeps the builder from changing the shared DEFAULT_INSTANCE.
     */
    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setStrict(boolean value) {
            copyOnWrite();
            ((RequestOptions) instance).strict = value;
            return this;
        }

        public Builder setVerbose(boolean value) {
            copyOnWrite();
            ((RequestOptions) instance).verbose = value;
            return this;
        }
    }
}
