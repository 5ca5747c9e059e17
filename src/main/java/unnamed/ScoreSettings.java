package unnamed;

/** Scoring settings: mode 1, kind 2 (enum numbers), name 4, count 8, limit 16, duration 32 in bitField0. */
public final class ScoreSettings extends Message2 implements MessageLite {
    public static final ScoreSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public int mode;
    public int kind;
    public String name = "";
    public int count;
    public int limit;
    public ProtoDuration duration;

    static {
        DEFAULT_INSTANCE = new ScoreSettings();
        registerDefaultInstance(ScoreSettings.class, DEFAULT_INSTANCE);
    }

    private ScoreSettings() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "mode", "kind", "name", "count", "limit", "duration"});
            case 3:
                return new ScoreSettings();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ScoreSettings.class) {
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
