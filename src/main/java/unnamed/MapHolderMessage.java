package unnamed;

public final class MapHolderMessage extends Message2 implements MessageLite {
    private MapHolderMessage() {
    }

    private ProtoMap e = ProtoMap.EMPTY;
    private ProtoMap f = e;
    private ProtoMap g = f;
    public ProtoMap mapsByName = g;
    private ProtoMap h = g;
    public ProtoMap mapsByIndex = h;
    public static final MapHolderMessage DEFAULT_INSTANCE;

    static {
        MapHolderMessage defaultInstance = new MapHolderMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Message2.registerDefaultInstance(MapHolderMessage.class, defaultInstance);
    }



    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                final Object[] names = {
                        "e",
                        IntToFederatedTaskEntry.DEFAULT_ENTRY,
                        "f",
                        IntToTripleEntry.DEFAULT_ENTRY,
                        "g",
                        StringToTripleLongEntry.DEFAULT_ENTRY,
                        "mapsByName",
                        StringToIntPairAltEntry.DEFAULT_ENTRY,
                        "h",
                        IntToIntPairAltEntry.DEFAULT_ENTRY,
                        "mapsByIndex",
                        StringToTrainingOptionsEntry.DEFAULT_ENTRY
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0006\u0000\u0000\u0001\u0006\u0006\u0006\u0000\u0000\u00012\u00022\u00032\u00042\u00052\u00062",
                        names
                );
            case 3:
                return new MapHolderMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MapHolderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                break;
        }
        throw null;
    }

    private static volatile ProtoParser PARSER;

}
