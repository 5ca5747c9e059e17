package unnamed;

/** Message in ProtoLayerB's summary (bit 1), the tensor set: name (bit 1 of bitField0), version (2), path (4) and the tensors (items) ExtraItemsWriter appends, in order. */
public final class SourceType extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final SourceType DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int bitField0;
    public String name = "";
    public String version = "";
    public String path = "";
    public ProtoList items = emptyProtobufList();

    static {
        // Built and registered in the static block, before any parser or builder can ask for it.
        DEFAULT_INSTANCE = new SourceType();
        registerDefaultInstance(SourceType.class, DEFAULT_INSTANCE);
    }

    private SourceType() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must follow the declared fields in order; a renamed or reordered
                // field breaks the mapping.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "name", "version", "path", "items"});
            case 3:
                return new SourceType();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and checked again under the lock, so only one parser is built
                // and other threads see it fully made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SourceType.class) {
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
