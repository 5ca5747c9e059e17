package unnamed;

public final class ProtoLayerB extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private ProtoLayerB() {
    }

    // Field names are looked up by name through the message info.
    public int count;
    public SourceType summary;
    public ProtoSubLayerC details;
    public ProtoSubLayerD metadata;

    // The names CoroutinesRoom reads and writes them by (count is the presence bits, summary the source).
    public int getBitField0() { return count; }
    public void setBitField0(int value) { count = value; }
    public SourceType getSource() { return summary; }
    public void setSource(SourceType value) { summary = value; }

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
                            "count", "summary", "details", "metadata",
                        };
                String info =
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new ProtoLayerB();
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
                    synchronized (ProtoLayerB.class) {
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

    public static final ProtoLayerB DEFAULT_INSTANCE = new ProtoLayerB();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(ProtoLayerB.class, DEFAULT_INSTANCE);
    }
}
