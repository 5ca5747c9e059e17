package unnamed;

/** The score thresholds of a model input. */
public final class ThresholdList extends Message2 implements MessageLite {
    public static final ThresholdList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtobufList thresholds = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ThresholdList();
        registerDefaultInstance(ThresholdList.class, DEFAULT_INSTANCE);
    }

    private ThresholdList() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"thresholds"});
            case 3:
                return new ThresholdList();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ThresholdList.class) {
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
