package unnamed;

/** A tensor's values: valueCase 1 means value holds a FloatValues. */
public final class TensorData extends Message2 implements MessageLite {
    public static final TensorData DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * valueCase 0 means value holds nothing; only case 1, a FloatValues, is described.
     */
    public int valueCase;
    public Object value;

    static {
        DEFAULT_INSTANCE = new TensorData();
        registerDefaultInstance(TensorData.class, DEFAULT_INSTANCE);
    }

    private TensorData() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // valueCase and value together form one oneof, and their order binds them to the
                // schema.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"valueCase", "value"});
            case 3:
                return new TensorData();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked lazy parser: the volatile field makes the one built parser
                // visible to every thread.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TensorData.class) {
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
