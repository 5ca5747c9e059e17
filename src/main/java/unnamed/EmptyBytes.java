package unnamed;

/** Message in Timing's field e. Nested message; no caller reads its fields, so it declares none. */
public final class EmptyBytes extends Message2 implements MessageLite {
    public static final EmptyBytes DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        DEFAULT_INSTANCE = new EmptyBytes();
        registerDefaultInstance(EmptyBytes.class, DEFAULT_INSTANCE);
    }

    private EmptyBytes() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            // Always answers 1, so every instance counts as initialized.
            case 0:
                return (byte) 1;
            case 2:
                // An empty name list: this message declares no fields to fill.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new EmptyBytes();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once set; the lock means at most one parser is
                // made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyBytes.class) {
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
