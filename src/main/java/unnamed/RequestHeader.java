package unnamed;

/** The header of a blob request: the session, the client spec, the device tier and the metadata pairs. */
public final class RequestHeader extends Message2 implements MessageLite {
    public static final RequestHeader DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public String sessionId = "";
    public Message2 clientSpec;
    public String tier = "";
    public ProtoList pairs = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new RequestHeader();
        registerDefaultInstance(RequestHeader.class, DEFAULT_INSTANCE);
    }

    private RequestHeader() {
    }

    public static RequestHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        // Ordinals 3 to 6 give a new instance, a builder, the default instance and the parser.
        // Ordinal 0 answers 1, and others throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The fields are named here as strings, so a rename of any of the four fields has
                // to be matched.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"sessionId", "clientSpec", "tier", "pairs"});
            case 3:
                return new RequestHeader();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: no lock once PARSER is set, and the reread under the lock keeps
                // it to one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestHeader.class) {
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
     * Each setter calls copyOnWrite first, so the builder never edits the shared DEFAULT_INSTANCE
     * it starts from.
     */
    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setSessionId(String value) {
            copyOnWrite();
            ((RequestHeader) instance).sessionId = value;
            return this;
        }

        public Builder setClientSpec(Message2 value) {
            copyOnWrite();
            ((RequestHeader) instance).clientSpec = value;
            return this;
        }

        public Builder setTier(String value) {
            copyOnWrite();
            ((RequestHeader) instance).tier = value;
            return this;
        }

        public Builder addPairs(Message2 value) {
            copyOnWrite();
            RequestHeader message = (RequestHeader) instance;
            // An immutable pairs list is swapped for a mutable copy on the first add. Later adds
            // reuse that copy.
            if (!message.pairs.isMutable()) {
                message.pairs = Message2.mutableCopy(message.pairs);
            }
            message.pairs.add(value);
            return this;
        }
    }
}
