package unnamed;

/** One metadata entry of a blob request header. */
public final class MetadataPair extends Message2 implements MessageLite {
    public static final MetadataPair DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public String first = "";
    public String second = "";

    static {
        DEFAULT_INSTANCE = new MetadataPair();
        registerDefaultInstance(MetadataPair.class, DEFAULT_INSTANCE);
    }

    private MetadataPair() {
    }

    public static MetadataPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        // Ordinal 1 and any value past 6 reach default, where throw null raises a
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The protobuf runtime finds these Java fields by the names listed here, so
                // renaming a field means renaming it in this list too.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"first", "second"});
            case 3:
                return new MetadataPair();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER makes the first built parser visible
                // to other threads, and the lock keeps two threads from each building one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetadataPair.class) {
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

    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setFirst(String value) {
            // copyOnWrite runs first so the write lands in the builder's own instance and not in
            // DEFAULT_INSTANCE.
            copyOnWrite();
            ((MetadataPair) instance).first = value;
            return this;
        }

        public Builder setSecond(String value) {
            copyOnWrite();
            ((MetadataPair) instance).second = value;
            return this;
        }
    }
}
