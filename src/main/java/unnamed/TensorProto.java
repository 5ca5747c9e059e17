package unnamed;

/** A named tensor as DataHelpers.toTensorProtos builds it: bit 1 of bitField0 marks name, bit 2 marks data. */
public final class TensorProto extends Message2 implements MessageLite {
    public static final TensorProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    /**
     * name starts empty and shape starts as an empty list, so an unset message never holds null
     * for either.
     */
    public String name = "";
    public ProtoIntList shape = emptyIntList();
    /**
     * data is null while bit 2 of bitField0 is clear.
     */
    public TensorData data;

    static {
        DEFAULT_INSTANCE = new TensorProto();
        registerDefaultInstance(TensorProto.class, DEFAULT_INSTANCE);
    }

    private TensorProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // bitField0 leads as the presence word, and the other names follow in field order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "shape", "data"});
            case 3:
                return new TensorProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TensorProto.class) {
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
                // Any other method kind ends here: throw null raises a NullPointerException.
                throw null;
        }
    }
}
