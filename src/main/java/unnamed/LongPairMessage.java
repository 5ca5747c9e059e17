package unnamed;

public final class LongPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private LongPairMessage() {
    }

    public static final LongPairMessage defaultInstance;

    static {
        defaultInstance = new LongPairMessage();

        GeneratedMessageLite.registerDefaultInstance(LongPairMessage.class, defaultInstance);
    }


    public long b;

    public long c;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new LongPairMessage();
            }
            case 2: {
                final Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return newMessageInfo(LongPairMessage.defaultInstance, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0002", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(LongPairMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = LongPairMessage.parser) == null) {
                    synchronized (LongPairMessage.class) {
                        if ((parser = LongPairMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(LongPairMessage.defaultInstance);
                            LongPairMessage.parser = parser;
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
    public static final LongPairMessage DEFAULT_INSTANCE = defaultInstance;
}
