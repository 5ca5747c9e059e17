package unnamed;

public final class IntPairMessage2 extends Message2 implements MessageLite {
    private IntPairMessage2() {
    }

    public int b;
    public int end;
    public static final IntPairMessage2 DEFAULT_INSTANCE;

    static {
        IntPairMessage2 defaultInstance = new IntPairMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        Message2.registerDefaultInstance(IntPairMessage2.class, defaultInstance);
    }



    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                final Object[] names = {"b", "end"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    names
                );
            case 3:
                return new IntPairMessage2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IntPairMessage2.class) {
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

}
