package unnamed;

/** Message in FourthMessage's subLayerI (bit 2), the score settings: mode (bit 1 of bitField0), kind (2), name (4), count (8), limit (0x10) and duration (0x20). */
public final class ProtoSubLayerI extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerI DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Presence bits for the six fields below, as the class comment lists them.
     */
    public int bitField0;
    public int mode;
    public int kind;
    public String name = "";
    public int count;
    public int limit;
    public ProtoDuration duration;

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerI();
        registerDefaultInstance(ProtoSubLayerI.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerI() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        // Ordinals 3 to 6 give a new instance, a builder, the default instance and the parser.
        // Ordinal 0 always answers 1, and any other kind throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The fields are named here as strings, bitField0 first, so a field rename has to
                // be matched here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "mode", "kind", "name", "count", "limit", "duration"});
            case 3:
                return new ProtoSubLayerI();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read avoids the lock after the first call, and the
                // reread under the lock builds the parser only once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerI.class) {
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
