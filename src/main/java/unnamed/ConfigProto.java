package unnamed;

/** Message with a string field and a repeated list of ConfigItemProto. */
public final class ConfigProto extends Message2 implements MessageLite {
    public static final ConfigProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    // Field names b, c and d are looked up by name from the message info.
    public int b;
    public String c;
    public ProtoList d;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        Message2.registerDefaultInstance(ConfigProto.class, configProto);
    }

    private ConfigProto() {
        this.c = "";
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ConfigProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigProto();
            }
            Object[] objArr = {"b", "c", "d", ConfigItemProto.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", objArr);
        }
        return (byte) 1;
    }
}
