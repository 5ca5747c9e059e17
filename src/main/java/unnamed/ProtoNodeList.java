package unnamed;

/** Message in ProtoLayerA's options (bit 8): a list of ProtoNodeA entries. */
public final class ProtoNodeList extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final ProtoNodeList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * No presence bits: a repeated field is known only by its entries.
     */
    public ProtoList entries = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ProtoNodeList();
        registerDefaultInstance(ProtoNodeList.class, DEFAULT_INSTANCE);
    }

    private ProtoNodeList() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The name must match the Java field and change with it.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"entries"});
            case 3:
                return new ProtoNodeList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking; once PARSER is set, callers read it without taking the
                // lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoNodeList.class) {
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
                // Ordinal 1 and any other unlisted one throw NullPointerException.
                throw null;
        }
    }
}
