package unnamed;

/** Message with a string field and a repeated list of strings. */
public final class ConfigItemProto extends Message2 implements MessageLite {
    public static final ConfigItemProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    // Field names b, c and d are looked up by name from the message info.
    public int b;
    public String c;
    public ProtoList d;

    static {
        ConfigItemProto configItemProto = new ConfigItemProto();
        DEFAULT_INSTANCE = configItemProto;
        Message2.registerDefaultInstance(ConfigItemProto.class, configItemProto);
    }

    private ConfigItemProto() {
        this.c = "";
        this.d = Message2.emptyProtobufList();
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
                                synchronized (ConfigItemProto.class) {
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
                return new ConfigItemProto();
            }
            Object[] objArr = {"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a", objArr);
        }
        return (byte) 1;
    }
}
