package unnamed;

/** Named tensors with a version and path (bits 1, 2 and 4 of bitField0) and the tensors themselves. */
public final class TensorSet extends Message2 implements MessageLite {
    public static final TensorSet DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public String name = "";
    public String version = "";
    public String path = "";
    public ProtobufList tensors = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new TensorSet();
        registerDefaultInstance(TensorSet.class, DEFAULT_INSTANCE);
    }

    private TensorSet() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "version", "path", "tensors"});
            case 3:
                return new TensorSet();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TensorSet.class) {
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
