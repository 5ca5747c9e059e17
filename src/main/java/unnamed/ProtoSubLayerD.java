package unnamed;

/** Message in ProtoLayerB's metadata (bit 4), the output info: name (bit 1 of bitField0). */
public final class ProtoSubLayerD extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerD DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * bitField0 is 1 when name is set, 0 otherwise; no other bit is used.
     */
    public int bitField0;
    public String name = "";

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerD();
        registerDefaultInstance(ProtoSubLayerD.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerD() {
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
                return new ProtoSubLayerD();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the re-read under the class lock keeps racing threads to
                // one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerD.class) {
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
