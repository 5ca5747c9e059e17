package unnamed;

/** Usage times of one package, as PeriodicFrequentWorker fills them from UsageStats; the element of TelecomDetailsProto's list. */
public final class TelecomComponent extends Message2 implements far {
    public static final TelecomComponent DEFAULT_INSTANCE;
    private static volatile faw PARSER;
    public long firstTimestampMs;
    public long lastTimestampMs;
    public long lastServiceMs;
    public long lastUsedMs;
    public long lastVisibleMs;
    public long totalServiceMs;
    public long totalForegroundMs;
    public long totalVisibleMs;

    static {
        DEFAULT_INSTANCE = new TelecomComponent();
        registerDefaultInstance(TelecomComponent.class, DEFAULT_INSTANCE);
    }

    private TelecomComponent() {
    }

    @Override
    protected final Object dynamicMethod(final ezn method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, since it has no required fields.
                return (byte) 1;
            case 2:
                // These names bind the schema's fields to the Java fields in order, so renaming or
                // reordering one breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"firstTimestampMs", "lastTimestampMs", "lastServiceMs", "lastUsedMs", "lastVisibleMs", "totalServiceMs", "totalForegroundMs", "totalVisibleMs"});
            case 3:
                return new TelecomComponent();
            case 4:
                return new ezj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: once the parser is set, the volatile read skips the lock. The
                // second read under the lock keeps two threads from each building a parser.
                faw parser = PARSER;
                if (parser == null) {
                    synchronized (TelecomComponent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ezk(DEFAULT_INSTANCE);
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
