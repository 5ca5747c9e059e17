package unnamed;

public final class ProtoLayerA extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private ProtoLayerA() {
    }

    // Field names are looked up by name through the message info.
    public int version;
    public ProtoSubLayerB settings;
    public ProtoSubLayerA deviceInfo;
    public ProtoNodeA stats;
    public ProtoNodeList options;

    @Override
    protected final Object dynamicMethod(
            MessageMethod method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects =
                        new Object[] {
                            "version", "settings", "deviceInfo", "stats", "options",
                        };
                String info =
                        "\u0004\u0004\0\u0001\u0001\u0007\u0004\0\0\0\u0001\u1009\0\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new ProtoLayerA();
            }
            case 4 -> {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoLayerA.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default -> {
                throw null;
            }
        }
    }

    public static final ProtoLayerA DEFAULT_INSTANCE = new ProtoLayerA();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(ProtoLayerA.class, DEFAULT_INSTANCE);
    }
}
