package unnamed;

public final class BytesPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private BytesPairMessage() {
    }

    public static final BytesPairMessage defaultInstance;

    static {
        defaultInstance = new BytesPairMessage();

        GeneratedMessageLite.registerDefaultInstance(BytesPairMessage.class, defaultInstance);
    }


    public ByteString b;

    public ByteString c;

    {
        this.b = ByteString.EMPTY;
        this.c = this.b;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new BytesPairMessage();
            }
            case 2: {
                final Object[] objects = new Object[2];
                objects[0] = "b";
                objects[1] = "c";
                return newMessageInfo(BytesPairMessage.defaultInstance, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(BytesPairMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = BytesPairMessage.parser) == null) {
                    synchronized (BytesPairMessage.class) {
                        if ((parser = BytesPairMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(BytesPairMessage.defaultInstance);
                            BytesPairMessage.parser = parser;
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
    public static final BytesPairMessage DEFAULT_INSTANCE = defaultInstance;
}
