package unnamed;

/** A blob request as sent: the integrity report (body), the signed container (header), its signature, the answer options (footer) and the request mode (flags). */
public final class BlobSnapshot extends Message2 implements MessageLite {
    public static final BlobSnapshot DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public Message2 body;
    public Message2 header;
    /**
     * Defaults to empty rather than null, so an unset signature reads as zero bytes.
     */
    public ByteString signature = ByteString.EMPTY;
    public Message2 footer;
    public int flags;

    static {
        DEFAULT_INSTANCE = new BlobSnapshot();
        registerDefaultInstance(BlobSnapshot.class, DEFAULT_INSTANCE);
    }

    private BlobSnapshot() {
    }

    public static BlobSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized, since it has no required fields.
                return (byte) 1;
            case 2:
                // These names must match the fields above, in this order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"body", "header", "signature", "footer", "flags"});
            case 3:
                return new BlobSnapshot();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: PARSER is volatile, so one parser is built and seen by
                // every thread.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BlobSnapshot.class) {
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
                // Any other method kind throws NullPointerException.
                throw null;
        }
    }

    public static final class Builder extends ProtoBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder setBody(Message2 value) {
            // Copies the shared instance before writing, so messages already built stay unchanged.
            copyOnWrite();
            ((BlobSnapshot) instance).body = value;
            return this;
        }

        public Builder setHeader(Message2 value) {
            copyOnWrite();
            ((BlobSnapshot) instance).header = value;
            return this;
        }

        public ByteString getSignature() {
            return ((BlobSnapshot) instance).signature;
        }

        public Builder setSignature(ByteString value) {
            copyOnWrite();
            ((BlobSnapshot) instance).signature = value;
            return this;
        }

        public Builder setFooter(Message2 value) {
            copyOnWrite();
            ((BlobSnapshot) instance).footer = value;
            return this;
        }

        public Builder setFlagsValue(int value) {
            copyOnWrite();
            ((BlobSnapshot) instance).flags = value;
            return this;
        }
    }
}
