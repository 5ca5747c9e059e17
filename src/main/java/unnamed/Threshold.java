package unnamed;

/** One threshold of ProtoSubLayerH's list: value (bit 1 of bitField0). */
public final class Threshold extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final Threshold DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    public int bitField0;
    /**
     * A 0 here is ambiguous; bit 1 of bitField0 tells a set zero from an unset value.
     */
    public float value;

    static {
        DEFAULT_INSTANCE = new Threshold();
        registerDefaultInstance(Threshold.class, DEFAULT_INSTANCE);
    }

    private Threshold() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // bitField0 comes first as the presence word, then value in field order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "value"});
            case 3:
                return new Threshold();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazy parser under double-checked locking; the second read inside the lock keeps
                // it to one instance.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Threshold.class) {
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
