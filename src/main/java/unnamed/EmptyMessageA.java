package unnamed;

public final class EmptyMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private EmptyMessageA() {
    }

    public static final EmptyMessageA defaultInstance;

    static {
        defaultInstance = new EmptyMessageA();

        GeneratedMessageLite.registerDefaultInstance(EmptyMessageA.class, defaultInstance);
    }


    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new EmptyMessageA();
            }
            case 2: {
                return newMessageInfo(EmptyMessageA.defaultInstance, "\u0004\u0000", (Object[]) null);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(EmptyMessageA.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = EmptyMessageA.parser) == null) {
                    synchronized (EmptyMessageA.class) {
                        if ((parser = EmptyMessageA.parser) == null) {
                            parser = new DefaultInstanceBasedParser(EmptyMessageA.defaultInstance);
                            EmptyMessageA.parser = parser;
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
