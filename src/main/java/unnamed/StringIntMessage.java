package unnamed;

public final class StringIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private StringIntMessage() {
    }

    public static final StringIntMessage defaultInstance;

    static {
        defaultInstance = new StringIntMessage();

        GeneratedMessageLite.registerDefaultInstance(StringIntMessage.class, defaultInstance);
    }


    public int b;

    public CompositeMessage c;

    public int e;

    public String d;

    {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new StringIntMessage();
            }
            case 2: {
                final Object[] objects = new Object[4];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                return newMessageInfo(StringIntMessage.defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u03ea\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u03e9\u0208\u03ea\f", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(StringIntMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = StringIntMessage.parser) == null) {
                    synchronized (StringIntMessage.class) {
                        if ((parser = StringIntMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(StringIntMessage.defaultInstance);
                            StringIntMessage.parser = parser;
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
    public static final StringIntMessage DEFAULT_INSTANCE = defaultInstance;
}
