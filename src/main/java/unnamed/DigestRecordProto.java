package unnamed;

/** A digest report record: its results by name. */
public final class DigestRecordProto extends Message2 implements MessageLite {
    public static final DigestRecordProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Starts as the shared empty map, so it is never null.
     */
    public ProtoMap digests = ProtoMap.EMPTY;

    static {
        DEFAULT_INSTANCE = new DigestRecordProto();
        registerDefaultInstance(DigestRecordProto.class, DEFAULT_INSTANCE);
    }

    private DigestRecordProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            // Always answers 1, so every instance counts as initialized.
            case 0:
                return (byte) 1;
            case 2:
                // The one name must match the message's one field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"digests"});
            case 3:
                return new DigestRecordProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once set; the lock means at most one parser is
                // made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DigestRecordProto.class) {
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
                // Every other ordinal throws NullPointerException.
                throw null;
        }
    }
}
