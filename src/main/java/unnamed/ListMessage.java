package unnamed;

public final class ListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private ListMessage() {
    }

    public static final ListMessage defaultInstance;

    static {
        defaultInstance = new ListMessage();

        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, defaultInstance);
    }


    public ProtobufList b;

    {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ListMessage();
            }
            case 2: {
                final Object[] objects = new Object[1];
                objects[0] = "b";
                return newMessageInfo(ListMessage.defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001c", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(ListMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = ListMessage.parser) == null) {
                    synchronized (ListMessage.class) {
                        if ((parser = ListMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(ListMessage.defaultInstance);
                            ListMessage.parser = parser;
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
    public static final ListMessage DEFAULT_INSTANCE = defaultInstance;
}
