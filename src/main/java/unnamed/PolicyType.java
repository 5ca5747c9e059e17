package unnamed;

/** Message in ProtoLayerD's hardware (bit 1), set through CoroutinesRoom.setPolicyType: the value table PackageScoreClassifier fills, numeric features in values, string features in labels. */
public final class PolicyType extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final PolicyType DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final PolicyType defaultInstance;
    private static volatile ProtoParser PARSER;
    public ProtoDoubleList values = emptyDoubleList();
    public ProtoList labels = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new PolicyType();
        // Both names are assigned in the same static block before registration, so callers see the
        // same object under either name.
        defaultInstance = DEFAULT_INSTANCE;
        registerDefaultInstance(PolicyType.class, DEFAULT_INSTANCE);
    }

    private PolicyType() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The protobuf runtime finds these Java fields by the names listed here, in this
                // order, so a rename must be made in both places.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"values", "labels"});
            case 3:
                return new PolicyType();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile PARSER publishes the parser, and the
                    // lock keeps two threads from each building one.
                    synchronized (PolicyType.class) {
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
                // Any ordinal not handled above, 1 included, raises a NullPointerException through
                // throw null.
                throw null;
        }
    }
}
