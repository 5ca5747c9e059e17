package unnamed;

public final class BytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private BytesMessage() {
    }

    public static final BytesMessage defaultInstance;

    static {
        defaultInstance = new BytesMessage();

        GeneratedMessageLite.registerDefaultInstance(BytesMessage.class, defaultInstance);
    }


    public ByteString b;

    {
        this.b = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new BytesMessage();
            }
            case 2: {
                final Object[] objects = new Object[1];
                objects[0] = "b";
                return newMessageInfo(BytesMessage.defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(BytesMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = BytesMessage.parser) == null) {
                    synchronized (BytesMessage.class) {
                        if ((parser = BytesMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(BytesMessage.defaultInstance);
                            BytesMessage.parser = parser;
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
    public static final BytesMessage DEFAULT_INSTANCE = defaultInstance;
}
