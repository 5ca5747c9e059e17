package unnamed;

public final class RetryPolicy extends Message2 implements MessageLite {

    private static volatile ProtoParser parser;

    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    // Field names b, c, d and e are looked up by name through the message info.
    public int b;
    public int c;
    public boolean d;
    public boolean e;

    static {
        Message2.registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    private RetryPolicy() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", IntPredicateHolder.INSTANCE, "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u1007\u0001\u0003\u1007\u0002", objects);
            case 3:
                return new RetryPolicy();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = parser;
                if (protoParser == null) {
                    synchronized (RetryPolicy.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
