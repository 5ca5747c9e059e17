package unnamed;

/** The request of the ScheduleFederatedComputation call, as FederatedTrainingScheduler fills it: maxResults holds the presence bits (1 job type, 2 title, 4 offset, 8 label); pageCount is the job type. */
public final class TrainerOptions extends Message2 implements MessageLite {
    public static final TrainerOptions DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int maxResults;
    public int pageCount;
    /**
     * offset reads 0 when unset; only bit 4 of maxResults tells that apart from a set 0.
     */
    public int offset;
    /**
     * title and label start empty, so reads never see null.
     */
    public String title = "";
    public String label = "";

    static {
        DEFAULT_INSTANCE = new TrainerOptions();
        registerDefaultInstance(TrainerOptions.class, DEFAULT_INSTANCE);
    }

    private TrainerOptions() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // maxResults leads because it is the presence word, and the order binds names to
                // schema fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"maxResults", "pageCount", "offset", "title", "label"});
            case 3:
                return new TrainerOptions();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Double-checked locking builds one parser even when threads race to the first
                // parse.
                if (parser == null) {
                    synchronized (TrainerOptions.class) {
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
