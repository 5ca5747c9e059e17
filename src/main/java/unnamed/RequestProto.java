package unnamed;

/** Message holding one of PayloadProto or ResultProto. */
public final class RequestProto extends Message2 implements MessageLite {
    public static final RequestProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    // Field names b and c are looked up by name from the message info.
    public Object c;
    public int b;

    static {
        RequestProto requestProto = new RequestProto();
        DEFAULT_INSTANCE = requestProto;
        Message2.registerDefaultInstance(RequestProto.class, requestProto);
    }

    private RequestProto() {
        this.b = 0;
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
                                synchronized (RequestProto.class) {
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
                return new RequestProto();
            }
            Object[] objArr = {"c", "b", PayloadProto.class, ResultProto.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objArr);
        }
        return (byte) 1;
    }
}
