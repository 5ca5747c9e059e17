package unnamed;

/** A feature's label, a key and a value (bits 1 and 2 of bitField0). */
public final class LabelConfig extends Message2 implements MessageLite {
    public static final LabelConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public String key = "";
    public String value = "";

    static {
        DEFAULT_INSTANCE = new LabelConfig();
        registerDefaultInstance(LabelConfig.class, DEFAULT_INSTANCE);
    }

    private LabelConfig() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "key", "value"});
            case 3:
                return new LabelConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LabelConfig.class) {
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
