package unnamed;

public final class NestedRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private NestedRecordMessage() {
    }

    public static final NestedRecordMessage defaultInstance;

    static {
        defaultInstance = new NestedRecordMessage();

        GeneratedMessageLite.registerDefaultInstance(NestedRecordMessage.class, defaultInstance);
    }


    public IntLongMessage f;

    public int b;

    public int c;

    public int d;

    public int e;

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new NestedRecordMessage();
            }
            case 2: {
                final Object[] objects = new Object[5];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "f";
                return newMessageInfo(NestedRecordMessage.defaultInstance, "\u0004\u0004\u0000\u0001\u03e9\u03ec\u0004\u0000\u0000\u0000\u03e9\f\u03ea\f\u03eb\f\u03ec\u1009\u0000", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(NestedRecordMessage.defaultInstance);
            }
            case 6: {
                final Parser parser2;
                Parser parser;
                if ((parser = NestedRecordMessage.parser) == null) {
                    synchronized (NestedRecordMessage.class) {
                        if ((parser = NestedRecordMessage.parser) == null) {
                            parser = new DefaultInstanceBasedParser(NestedRecordMessage.defaultInstance);
                            NestedRecordMessage.parser = parser;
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
    public static final NestedRecordMessage DEFAULT_INSTANCE = defaultInstance;
}
