package unnamed;

/** The model a tensor input is for: name 1, version 2, enabled 4, required 8 in bitField0. */
public final class ModelInfo extends Message2 implements MessageLite {
    public static final ModelInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public String name = "";
    public String version = "";
    public boolean enabled;
    public boolean required;

    static {
        DEFAULT_INSTANCE = new ModelInfo();
        registerDefaultInstance(ModelInfo.class, DEFAULT_INSTANCE);
    }

    private ModelInfo() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "version", "enabled", "required"});
            case 3:
                return new ModelInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModelInfo.class) {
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
