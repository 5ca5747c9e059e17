package unnamed;

public final class RecordMessage extends ezo implements far {
    public BytesPairMessage c;
    private int f;
    public LongPairMessage b;
    public static final RecordMessage defaultInstance;
    public ListMessage d;
    private static volatile faw parser;

    private RecordMessage() {
    }

    @Override
    protected final Object dynamicMethod(ezn method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0:
                return ((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[] {"f", "b", "c", "d"});
            case 3:
                return new RecordMessage();
            case 4:
                return new ezj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                faw pr = parser;
                if(pr == null) {
                    synchronized(RecordMessage.class) {
                        pr = parser;
                        if(pr == null) {
                            pr = new ezk(defaultInstance);
                            parser = pr;
                        }
                    }
                }
                return pr;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new RecordMessage();
        ezo.registerDefaultInstance(RecordMessage.class, defaultInstance);
    }

    // The default instance under the other name its callers use.
    public static final RecordMessage DEFAULT_INSTANCE = defaultInstance;
}
