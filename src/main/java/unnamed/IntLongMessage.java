package unnamed;

public final class IntLongMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private IntLongMessage() {
    }

    public static final IntLongMessage defaultInstance;

    static {
        defaultInstance = new IntLongMessage();

        GeneratedMessageLite.registerDefaultInstance(IntLongMessage.class, defaultInstance);
    }


    public int b;

    public long c;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new IntLongMessage();
            }
            case 2: {
                final Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return newMessageInfo(IntLongMessage.defaultInstance, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0002", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(IntLongMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = IntLongMessage.parser) == null) {
                    synchronized (IntLongMessage.class) {
                        if ((parser = IntLongMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(IntLongMessage.defaultInstance);
                            IntLongMessage.parser = parser;
                        }
                    }
                    parser2 = parser;
                } else {
                    parser2 = parser;
                }
                return parser2;
            }
            default:
                break;
        }
        throw null;
    }

    // The default instance under the other name its callers use.
    public static final IntLongMessage DEFAULT_INSTANCE = defaultInstance;
}
