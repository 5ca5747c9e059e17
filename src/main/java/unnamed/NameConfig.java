package unnamed;

/** A feature's name (bit 1 of bitField0). */
public final class NameConfig extends Message2 implements MessageLite {
    public static final NameConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public String name = "";

    static {
        DEFAULT_INSTANCE = new NameConfig();
        registerDefaultInstance(NameConfig.class, DEFAULT_INSTANCE);
    }

    private NameConfig() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name"});
            case 3:
                return new NameConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NameConfig.class) {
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
