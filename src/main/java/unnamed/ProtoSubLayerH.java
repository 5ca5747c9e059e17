package unnamed;

/** Message in FourthMessage's subLayerH (bit 1): the list of thresholds. */
public final class ProtoSubLayerH extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoSubLayerH DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoList thresholds = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ProtoSubLayerH();
        registerDefaultInstance(ProtoSubLayerH.class, DEFAULT_INSTANCE);
    }

    private ProtoSubLayerH() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        // Ordinals 3 to 6 give a new instance, a builder, the default instance and the parser.
        // Ordinal 0 always answers 1. Any other kind throws a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The field is named here as a string, so renaming thresholds means changing this
                // name too.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"thresholds"});
            case 3:
                return new ProtoSubLayerH();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once the parser exists. The second read under
                // the lock keeps two threads from each making one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSubLayerH.class) {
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
