package unnamed;

/** The float values of a tensor. */
public final class FloatValues extends Message2 implements MessageLite {
    public static final FloatValues DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Starts as the shared empty list, so a message with no values holds an empty list, never
     * null.
     */
    public ProtoFloatList values = emptyFloatList();

    static {
        DEFAULT_INSTANCE = new FloatValues();
        registerDefaultInstance(FloatValues.class, DEFAULT_INSTANCE);
    }

    private FloatValues() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The name must match the values field, since the message info finds fields by
                // name.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"values"});
            case 3:
                return new FloatValues();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: PARSER is volatile and rechecked under the lock, so at
                // most one parser is published and later calls skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FloatValues.class) {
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
