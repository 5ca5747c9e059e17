package unnamed;

/** Message in MultiFieldMessage's field e. Nested message; no caller reads its fields, so it declares none. */
public final class EmbeddedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmbeddedMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new EmbeddedMessage();
        registerDefaultInstance(EmbeddedMessage.class, DEFAULT_INSTANCE);
    }

    private EmbeddedMessage() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new EmbeddedMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmbeddedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
