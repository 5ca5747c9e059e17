package unnamed;

public final class EmptyMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private EmptyMessageB() {
    }

    public static final EmptyMessageB defaultInstance;

    static {
        defaultInstance = new EmptyMessageB();

        GeneratedMessageLite.registerDefaultInstance(EmptyMessageB.class, defaultInstance);
    }


    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new EmptyMessageB();
            }
            case 2: {
                return newMessageInfo(EmptyMessageB.defaultInstance, "\u0004\u0000", (Object[]) null);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(EmptyMessageB.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = EmptyMessageB.parser) == null) {
                    synchronized (EmptyMessageB.class) {
                        if ((parser = EmptyMessageB.parser) == null) {
                            parser = new DefaultInstanceBasedParser(EmptyMessageB.defaultInstance);
                            EmptyMessageB.parser = parser;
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
