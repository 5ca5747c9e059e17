package unnamed;

/** The client's public key as a blob request carries it. */
public final class PublicKeyPayload extends Message2 implements MessageLite {
    public static final PublicKeyPayload DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ByteString payload = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new PublicKeyPayload();
        registerDefaultInstance(PublicKeyPayload.class, DEFAULT_INSTANCE);
    }

    private PublicKeyPayload() {
    }

    public static PublicKeyPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        // Same dispatch as the other messages, but ordinal 4 returns this class's own Builder.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"payload"});
            case 3:
                return new PublicKeyPayload();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock is taken only while PARSER is still null, and the reread inside it
                // stops a second parser from being made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PublicKeyPayload.class) {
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
     * Builders start from the shared DEFAULT_INSTANCE. Each setter calls copyOnWrite first so that
     * it edits the builder's own message.
     */
    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setPayload(ByteString value) {
            copyOnWrite();
            ((PublicKeyPayload) instance).payload = value;
            return this;
        }
    }
}
