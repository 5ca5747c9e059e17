package unnamed;

/** ProtoDetail's field c: a duration (seconds and nanos), which DefaultPolicies builds as ProtoDuration and stores as the detail's info. */
public final class ProtoInfo extends Message2 implements MessageLite {
    public static final ProtoInfo DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public long seconds;
    public int nanos;

    static {
        DEFAULT_INSTANCE = new ProtoInfo();
        registerDefaultInstance(ProtoInfo.class, DEFAULT_INSTANCE);
    }

    private ProtoInfo() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"seconds", "nanos"});
            case 3:
                return new ProtoInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoInfo.class) {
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
