package unnamed;

/** Message in ProtoLayerA's settings (bit 1), DataHelpers' name config: name (bit 1 of bitField0). */
public final class ProtoSubLayerB extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerB DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Bit 1 marks name as set: bitField0 is 1 when set, else 0.
     */
    public int bitField0;
    public String name = "";

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerB();
        registerDefaultInstance(ProtoSubLayerB.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerB() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The names must match the Java fields and change with them.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name"});
            case 3:
                return new ProtoSubLayerB();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: at most one parser is made even when threads race here.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerB.class) {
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
                // Unlisted ordinals, 1 among them, throw NullPointerException.
                throw null;
        }
    }
}
