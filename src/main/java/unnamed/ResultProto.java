package unnamed;

/** Message with a single bytes field. */
public final class ResultProto extends Message2 implements MessageLite {
    public static final ResultProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    // Field names b and d are looked up by name from the message info.
    public ByteString b;
    private int d;

    static {
        ResultProto resultProto = new ResultProto();
        DEFAULT_INSTANCE = resultProto;
        Message2.registerDefaultInstance(ResultProto.class, resultProto);
    }

    private ResultProto() {
        this.b = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ResultProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ResultProto();
            }
            Object[] objArr = {"d", "b"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", objArr);
        }
        return (byte) 1;
    }
}
