package unnamed;

public final class IntTripleMessage extends Message2 implements MessageLite {
    private IntTripleMessage() {
    }

    public int presenceBits;
    public int first;
    public int second;
    public static final IntTripleMessage DEFAULT_INSTANCE;

    static {
        IntTripleMessage defaultInstance = new IntTripleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Message2.registerDefaultInstance(IntTripleMessage.class, defaultInstance);
    }



    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                final Object[] names = {"presenceBits", "first", "second"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001",
                    names
                );
            case 3:
                return new IntTripleMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IntTripleMessage.class) {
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
