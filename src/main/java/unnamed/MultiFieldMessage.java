package unnamed;

public final class MultiFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;

    private MultiFieldMessage() {
    }

    public static final MultiFieldMessage defaultInstance;

    static {
        defaultInstance = new MultiFieldMessage();

        GeneratedMessageLite.registerDefaultInstance(MultiFieldMessage.class, defaultInstance);
    }


    public RecordMessage e;

    public ByteString b;

    public ByteString c;

    public ByteString d;

    public ProtobufList f;

    private int i;

    public int g;

    {
        this.b = ByteString.EMPTY;
        this.c = this.b;
        this.d = this.b;
        this.f = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object data) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new MultiFieldMessage();
            }
            case 2: {
                final Object[] objects = new Object[8];
                objects[0] = "i";
                objects[1] = "b";
                objects[2] = "c";
                objects[3] = "d";
                objects[4] = "e";
                objects[5] = "f";
                objects[6] = SettingsMessage2.class;
                objects[7] = "g";
                return newMessageInfo(MultiFieldMessage.defaultInstance, "\u0004\u0006\u0000\u0001\u0001\u000e\u0006\u0000\u0001\u0000\u0001\n\u0002\n\u0006\n\f\u1009\u0000\r\u001b\u000e\f", objects);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new Builder(MultiFieldMessage.defaultInstance);
            }
            case 6: {
                final Parser parser = MultiFieldMessage.parser;
                if (parser == null) {
                    synchronized (MultiFieldMessage.class) {
                        var finalParser = MultiFieldMessage.parser;
                        if (finalParser == null) {
                            finalParser = new DefaultInstanceBasedParser(MultiFieldMessage.defaultInstance);
                            MultiFieldMessage.parser = finalParser;
                        }
                        return finalParser;
                    }
                }
                return parser;
            }
            default:
                break;
        }
        throw null;
    }

    // The default instance under the other name its callers use.
    public static final MultiFieldMessage DEFAULT_INSTANCE = defaultInstance;
}
