package unnamed;

public final class EmptyMessageC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private EmptyMessageC() {
    }

    public static final EmptyMessageC defaultInstance;

    static {
        defaultInstance = new EmptyMessageC();

        GeneratedMessageLite.registerDefaultInstance(EmptyMessageC.class, defaultInstance);
    }


    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new EmptyMessageC();
            }
            case 2: {
                return newMessageInfo(EmptyMessageC.defaultInstance, "\u0004\u0000", (Object[]) null);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(EmptyMessageC.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = EmptyMessageC.parser) == null) {
                    synchronized (EmptyMessageC.class) {
                        if ((parser = EmptyMessageC.parser) == null) {
                            parser = new DefaultInstanceBasedParser(EmptyMessageC.defaultInstance);
                            EmptyMessageC.parser = parser;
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
