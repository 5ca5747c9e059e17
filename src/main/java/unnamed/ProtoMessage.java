package unnamed;

/**
 * The model's input message: featureConfig (bit 1 of bitField0), numericConfig (bit 2), tensorConfig
 * (bit 4) and scoreConfig (bit 8). The sink (AppOpHistory) sets them; DataHelpers.serialize writes them.
 */
public final class ProtoMessage extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final ProtoMessage defaultInstance;
    private static volatile ProtoParser PARSER;

    /**
     * With featureConfig and scoreConfig set, bitField0 is 1 | 8 = 9.
     */
    public int bitField0;
    public ProtoLayerA featureConfig;
    public ProtoLayerD numericConfig;
    public ProtoLayerB tensorConfig;
    public FourthMessage scoreConfig;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        defaultInstance = DEFAULT_INSTANCE;
        registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The names match the Java fields and must change with them.
                return newMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[] {"bitField0", "featureConfig", "numericConfig", "tensorConfig", "scoreConfig"});
            case 3:
                // Case 3 makes a new message on each call; case 5 always hands back the one shared
                // DEFAULT_INSTANCE.
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: after the first parser is stored, callers skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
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
                // Ordinal 1 and anything past 6 end in a NullPointerException.
                throw null;
        }
    }
}
