package unnamed;

/** Message in ProtoLayerD's network (bit 4), set through CoroutinesRoom.setValueType: the upper value table, values and their labels. */
public final class ValueType extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ValueType DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * values and labels start as empty lists, so neither is null on an unset message.
     */
    public ProtoDoubleList values = emptyDoubleList();
    public ProtoList labels = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ValueType();
        registerDefaultInstance(ValueType.class, DEFAULT_INSTANCE);
    }

    private ValueType() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // There is no presence word because both fields are repeated, and their order
                // binds them to the schema.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"values", "labels"});
            case 3:
                return new ValueType();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked lazy init: the volatile PARSER is built once and is then read
                // without the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
