package unnamed;

/** Labelled numeric values. */
public final class ValueTable extends Message2 implements MessageLite {
    public static final ValueTable DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoDoubleList values = emptyDoubleList();
    public ProtobufList labels = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ValueTable();
        registerDefaultInstance(ValueTable.class, DEFAULT_INSTANCE);
    }

    private ValueTable() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"values", "labels"});
            case 3:
                return new ValueTable();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueTable.class) {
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
