package unnamed;

/** Message in ProtoLayerD's software (bit 2), the lower value table: values and their labels. */
public final class ProtoSubLayerF extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerF DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * No presence bits here: both lists are repeated fields and are known only by their contents.
     */
    public ProtoDoubleList values = emptyDoubleList();
    public ProtoList labels = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerF();
        registerDefaultInstance(ProtoSubLayerF.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerF() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must match the Java fields; renaming one needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"values", "labels"});
            case 3:
                return new ProtoSubLayerF();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read skips the lock once set, and the re-read
                // inside it stops a second parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerF.class) {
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
