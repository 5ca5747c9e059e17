package unnamed;

public final class CompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private CompositeMessage() {
    }

    public static final CompositeMessage defaultInstance;

    static {
        defaultInstance = new CompositeMessage();

        GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, defaultInstance);
    }


    public NestedRecordMessage c;

    public BytesMessage d;

    public int b;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new CompositeMessage();
            }
            case 2: {
                final Object[] objects = new Object[3];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                return newMessageInfo(CompositeMessage.defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0001", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(CompositeMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = CompositeMessage.parser) == null) {
                    synchronized (CompositeMessage.class) {
                        if ((parser = CompositeMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(CompositeMessage.defaultInstance);
                            CompositeMessage.parser = parser;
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
    public static final CompositeMessage DEFAULT_INSTANCE = defaultInstance;
}
