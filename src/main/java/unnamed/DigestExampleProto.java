package unnamed;

/** A federated example made of one digest record; bit 1 of bits marks record. */
public final class DigestExampleProto extends Message2 implements MessageLite {
    public static final DigestExampleProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bits;
    public DigestRecordProto record;

    static {
        DEFAULT_INSTANCE = new DigestExampleProto();
        registerDefaultInstance(DigestExampleProto.class, DEFAULT_INSTANCE);
    }

    private DigestExampleProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            // Always answers 1, so every instance counts as initialized.
            case 0:
                return (byte) 1;
            case 2:
                // Names are matched to the fields by position: keep bits before record, or parsing
                // fills the wrong field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bits", "record"});
            case 3:
                return new DigestExampleProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once set; the lock means at most one parser is
                // made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DigestExampleProto.class) {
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
