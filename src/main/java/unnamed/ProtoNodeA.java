package unnamed;

/** Message in ProtoLayerA's stats (bit 4) and ProtoNodeList's entries: a text whose presence is bit 1 of bits (read by Writers.writeEncodedField). */
public final class ProtoNodeA extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoNodeA DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Bit 1 set means text is present; unset, text keeps its initial value.
     */
    public int bits;
    public String text = "";

    static {
        DEFAULT_INSTANCE = new ProtoNodeA();
        registerDefaultInstance(ProtoNodeA.class, DEFAULT_INSTANCE);
    }

    private ProtoNodeA() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must match the Java fields; a rename needs the same change here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bits", "text"});
            case 3:
                return new ProtoNodeA();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the re-read under the class lock keeps two threads from both
                // making a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoNodeA.class) {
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
                // Ordinals not listed, such as 1, throw NullPointerException.
                throw null;
        }
    }
}
