package unnamed;

/** The tensors of a model input: bit 1 of bitField0 marks tensorSet, 2 modelInfo, 4 outputInfo. */
public final class TensorConfig extends Message2 implements MessageLite {
    public static final TensorConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public TensorSet tensorSet;
    public ModelInfo modelInfo;
    public OutputInfo outputInfo;

    static {
        DEFAULT_INSTANCE = new TensorConfig();
        registerDefaultInstance(TensorConfig.class, DEFAULT_INSTANCE);
    }

    private TensorConfig() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "tensorSet", "modelInfo", "outputInfo"});
            case 3:
                return new TensorConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TensorConfig.class) {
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
