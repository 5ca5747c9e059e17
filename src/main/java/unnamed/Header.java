package unnamed;

/** Header message of a Container. Nested message; no caller reads its fields, so it declares none. */
public final class Header extends Message2 implements MessageLite {
    public static final Header DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        // Registered when the class loads, so the default instance exists before any parse.
        DEFAULT_INSTANCE = new Header();
        registerDefaultInstance(Header.class, DEFAULT_INSTANCE);
    }

    private Header() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 whatever the content, so a message always counts as initialized.
                return (byte) 1;
            case 2:
                // Empty field list: the message declares no fields and parses to no values.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new Header();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER publishes at most one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Header.class) {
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
}
