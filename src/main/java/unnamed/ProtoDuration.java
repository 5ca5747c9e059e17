package unnamed;

/** A duration (seconds, bit 1 of bitField0, and nanos, bit 2): ProtoDetail's info, which DefaultPolicies builds, and ProtoSubLayerI's duration. */
public final class ProtoDuration extends Message2 implements MessageLite {
    public static final ProtoDuration DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * With both seconds and nanos set, bitField0 is 1 | 2 = 3.
     */
    public int bitField0;
    public long seconds;
    public int nanos;

    static {
        DEFAULT_INSTANCE = new ProtoDuration();
        registerDefaultInstance(ProtoDuration.class, DEFAULT_INSTANCE);
    }

    private ProtoDuration() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These strings name the Java fields; renaming a field needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "seconds", "nanos"});
            case 3:
                return new ProtoDuration();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read skips the lock once set, and the re-read under
                // the class lock stops two threads each making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoDuration.class) {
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
