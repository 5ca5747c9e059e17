package unnamed;

/** One of the two payloads a RequestProto holds. Nested message; no caller reads its fields, so it declares none. */
public final class PayloadProto extends Message2 implements MessageLite {
    public static final PayloadProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        DEFAULT_INSTANCE = new PayloadProto();
        registerDefaultInstance(PayloadProto.class, DEFAULT_INSTANCE);
    }

    private PayloadProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The message lists no fields, so the info array is empty.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new PayloadProto();
            case 4:
                // A plain ProtoBuilder is enough here, since there are no setters to add.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field publishes the parser, and the lock
                // keeps two threads from each building one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadProto.class) {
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
                // Any ordinal not handled above, 1 included, raises a NullPointerException through
                // throw null.
                throw null;
        }
    }
}
