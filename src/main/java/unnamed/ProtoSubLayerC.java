package unnamed;

/** Message in ProtoLayerB's details (bit 2), the model info: name (bit 1 of bitField0), version (2), enabled (4) and required (8). */
public final class ProtoSubLayerC extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerC DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * With name and enabled set, bitField0 is 1 | 4 = 5; all four set make 15.
     */
    public int bitField0;
    public String name = "";
    public String version = "";
    public boolean enabled;
    public boolean required;

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerC();
        registerDefaultInstance(ProtoSubLayerC.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerC() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must match the Java fields; a rename needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "version", "enabled", "required"});
            case 3:
                return new ProtoSubLayerC();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: once PARSER is set, callers skip the class lock entirely.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerC.class) {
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
                // Ordinal 1 and other unlisted ones throw NullPointerException.
                throw null;
        }
    }
}
