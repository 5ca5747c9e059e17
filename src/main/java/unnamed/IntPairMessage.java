package unnamed;

public final class IntPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private IntPairMessage() {
    }

    public static final IntPairMessage defaultInstance;

    static {
        defaultInstance = new IntPairMessage();

        GeneratedMessageLite.registerDefaultInstance(IntPairMessage.class, defaultInstance);
    }


    public int b;

    public int c;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new IntPairMessage();
            }
            case 2: {
                final Object[] objects = new Object[3];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = ValidEnumValidator.INSTANCE;
                return newMessageInfo(IntPairMessage.defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(IntPairMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = IntPairMessage.parser) == null) {
                    synchronized (IntPairMessage.class) {
                        if ((parser = IntPairMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(IntPairMessage.defaultInstance);
                            IntPairMessage.parser = parser;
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
}
