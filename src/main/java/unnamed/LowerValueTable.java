package unnamed;

/** Labelled lower bounds of numeric values. */
public final class LowerValueTable extends Message2 implements MessageLite {
    public static final LowerValueTable DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoDoubleList values = emptyDoubleList();
    public ProtobufList labels = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new LowerValueTable();
        registerDefaultInstance(LowerValueTable.class, DEFAULT_INSTANCE);
    }

    private LowerValueTable() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"values", "labels"});
            case 3:
                return new LowerValueTable();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LowerValueTable.class) {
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
