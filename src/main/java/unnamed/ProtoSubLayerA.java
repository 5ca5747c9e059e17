package unnamed;

/** Message in ProtoLayerA's deviceInfo (bit 2), DataHelpers' label: key (bit 1 of bitField0) and value (bit 2). */
public final class ProtoSubLayerA extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerA DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Key alone sets bitField0 to 1; key and value together make 1 | 2 = 3.
     */
    public int bitField0;
    public String key = "";
    public String value = "";

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerA();
        registerDefaultInstance(ProtoSubLayerA.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerA() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must match the Java fields; renaming one needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "key", "value"});
            case 3:
                return new ProtoSubLayerA();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read skips the lock once set, and the re-read
                // inside it stops a second parser being made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerA.class) {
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
