package unnamed;

/** A feature's list of entries. */
public final class EntryList extends Message2 implements MessageLite {
    public static final EntryList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtobufList entries = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new EntryList();
        registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    private EntryList() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"entries"});
            case 3:
                return new EntryList();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryList.class) {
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
