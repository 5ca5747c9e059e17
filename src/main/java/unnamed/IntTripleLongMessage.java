package unnamed;

public final class IntTripleLongMessage extends Message2 implements MessageLite {
    private IntTripleLongMessage() {
    }

    public int b;
    public int second;
    public int third;
    public long timestamp;
    public static final IntTripleLongMessage DEFAULT_INSTANCE;

    static {
        IntTripleLongMessage defaultInstance = new IntTripleLongMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Message2.registerDefaultInstance(IntTripleLongMessage.class, defaultInstance);
    }



    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                final Object[] names = {"b", "second", "third", "timestamp"};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1003\u0002",
                    names
                );
            case 3:
                return new IntTripleLongMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IntTripleLongMessage.class) {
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
