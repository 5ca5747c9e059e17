package unnamed;

/** How a model input is scored: bit 1 of bitField0 marks thresholdList, 2 settings. */
public final class ScoreConfig extends Message2 implements MessageLite {
    public static final ScoreConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public ThresholdList thresholdList;
    public ScoreSettings settings;

    static {
        DEFAULT_INSTANCE = new ScoreConfig();
        registerDefaultInstance(ScoreConfig.class, DEFAULT_INSTANCE);
    }

    private ScoreConfig() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "thresholdList", "settings"});
            case 3:
                return new ScoreConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ScoreConfig.class) {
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
