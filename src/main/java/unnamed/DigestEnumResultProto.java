package unnamed;

/** One result of a digest report: kind 1 means strings is set. */
public final class DigestEnumResultProto extends Message2 implements MessageLite {
    public static final DigestEnumResultProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int kind;
    public DigestStringListProto strings;

    static {
        DEFAULT_INSTANCE = new DigestEnumResultProto();
        registerDefaultInstance(DigestEnumResultProto.class, DEFAULT_INSTANCE);
    }

    private DigestEnumResultProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            // Always answers 1, so every instance counts as initialized.
            case 0:
                return (byte) 1;
            case 2:
                // Names are matched to the fields by position: keep kind before strings, or
                // parsing fills the wrong field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"kind", "strings"});
            case 3:
                return new DigestEnumResultProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once set; the lock means at most one parser is
                // made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DigestEnumResultProto.class) {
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
