package unnamed;

/** Numeric values of a model input: bit 1 of bitField0 marks valueTable, 2 lowerTable, 4 upperTable. */
public final class NumericConfig extends Message2 implements MessageLite {
    public static final NumericConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public ValueTable valueTable;
    public LowerValueTable lowerTable;
    public UpperValueTable upperTable;

    static {
        DEFAULT_INSTANCE = new NumericConfig();
        registerDefaultInstance(NumericConfig.class, DEFAULT_INSTANCE);
    }

    private NumericConfig() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "valueTable", "lowerTable", "upperTable"});
            case 3:
                return new NumericConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NumericConfig.class) {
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
