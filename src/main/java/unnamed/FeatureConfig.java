package unnamed;

/** A feature of the model input as DataHelpers.serialize writes it: bit 1 of bitField0 marks nameConfig, 2 labelConfig, 4 entry, 8 entryList. */
public final class FeatureConfig extends Message2 implements MessageLite {
    public static final FeatureConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public NameConfig nameConfig;
    public LabelConfig labelConfig;
    public ProtoNodeA entry;
    public EntryList entryList;

    static {
        DEFAULT_INSTANCE = new FeatureConfig();
        registerDefaultInstance(FeatureConfig.class, DEFAULT_INSTANCE);
    }

    private FeatureConfig() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "nameConfig", "labelConfig", "entry", "entryList"});
            case 3:
                return new FeatureConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureConfig.class) {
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
