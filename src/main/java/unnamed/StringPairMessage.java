package unnamed;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private StringPairMessage() {
    }

    public static final StringPairMessage defaultInstance;

    static {
        defaultInstance = new StringPairMessage();

        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }


    public String packageName;

    public String libraryName;

    {
        this.packageName = "";
        this.libraryName = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new StringPairMessage();
            }
            case 2: {
                final Object[] objects = new Object[2];
                objects[0] = "packageName";
                objects[1] = "libraryName";
                return newMessageInfo(StringPairMessage.defaultInstance, "\u0004\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0208\u0003\u0208", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(StringPairMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = StringPairMessage.parser) == null) {
                    synchronized (StringPairMessage.class) {
                        if ((parser = StringPairMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(StringPairMessage.defaultInstance);
                            StringPairMessage.parser = parser;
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
