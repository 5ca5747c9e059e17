package unnamed;

public final class IntPairMessageAlt extends Message2 implements MessageLite {
    private IntPairMessageAlt() {
    }

    public int b;
    public int count;
    public static final IntPairMessageAlt DEFAULT_INSTANCE;

    static {
        IntPairMessageAlt defaultInstance = new IntPairMessageAlt();
        DEFAULT_INSTANCE = defaultInstance;
        Message2.registerDefaultInstance(IntPairMessageAlt.class, defaultInstance);
    }



    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                final Object[] names = {"b", "count"};
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                        names
                );
            case 3:
                return new IntPairMessageAlt();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IntPairMessageAlt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                break;
        }
        throw null;
    }

    private static volatile ProtoParser PARSER;

    // The default instance under the other name its callers use.
    public static final IntPairMessageAlt defaultInstance = DEFAULT_INSTANCE;
}
