package unnamed;

/** Which client asks for protections: its role (protection level) and its version. */
public final class ClientSpec extends Message2 implements MessageLite {
    public static final ClientSpec DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int role;
    public long version;

    static {
        // The default instance is registered when the class loads, before any parse or builder can
        // use it.
        DEFAULT_INSTANCE = new ClientSpec();
        registerDefaultInstance(ClientSpec.class, DEFAULT_INSTANCE);
    }

    private ClientSpec() {
    }

    public static ClientSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        // The case numbers follow the order of MethodToInvoke, so reordering that enum breaks this
        // switch.
        switch (method.ordinal()) {
            case 0:
                // The message always reports itself as initialized.
                return (byte) 1;
            case 2:
                // The names must match the Java fields and stay in this order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"role", "version"});
            case 3:
                return new ClientSpec();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile double-checked lock creates the parser at most once and publishes
                // it to every thread.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSpec.class) {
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
                // throw null raises NullPointerException for any other ordinal, including 1.
                throw null;
        }
    }

    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        /**
         * This takes the raw number, so numbers with no enum value are kept as given.
         */
        public Builder setRoleValue(int value) {
            // copyOnWrite runs before each write, so a message already built is not changed by
            // later builder calls.
            copyOnWrite();
            ((ClientSpec) instance).role = value;
            return this;
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((ClientSpec) instance).version = value;
            return this;
        }
    }
}
