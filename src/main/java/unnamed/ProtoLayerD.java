package unnamed;

public final class ProtoLayerD extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private ProtoLayerD() {
    }

    // Field names are looked up by name through the message info.
    public int id;
    public PolicyType hardware;
    public ProtoSubLayerF software;
    public ValueType network;

    // The names CoroutinesRoom reads and writes them by (id is the presence bits).
    public int getBitField0() { return id; }
    public void setBitField0(int value) { id = value; }
    public PolicyType getPolicyType() { return hardware; }
    public void setPolicyType(PolicyType value) { hardware = value; }
    public ValueType getValueType() { return network; }
    public void setValueType(ValueType value) { network = value; }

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
                            "id", "hardware", "software", "network",
                        };
                String info =
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new ProtoLayerD();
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
                    synchronized (ProtoLayerD.class) {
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

    public static final ProtoLayerD DEFAULT_INSTANCE = new ProtoLayerD();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(ProtoLayerD.class, DEFAULT_INSTANCE);
    }
}
