package unnamed;

/** Details of a request's timing; the app sends the default (empty) ones. */
public final class TimingDetails extends Message2 implements MessageLite {
    public static final TimingDetails DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;


    static {
        DEFAULT_INSTANCE = new TimingDetails();
        registerDefaultInstance(TimingDetails.class, DEFAULT_INSTANCE);
    }

    private TimingDetails() {
    }

    public static TimingDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder has no setters, so what it builds matches the default instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // No fields are declared, so a built message writes no field data.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new TimingDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile PARSER is read once without the lock, then again
                // inside it before building.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingDetails.class) {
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
                // Other method kinds throw a NullPointerException here.
                throw null;
        }
    }

    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
