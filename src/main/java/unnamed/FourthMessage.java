package unnamed;

/** The score config of the input message (CoroutinesRoom.getFourthBuilder): subLayerH (bit 1 of presence) and subLayerI (bit 2). */
public final class FourthMessage extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final FourthMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    // Field names are looked up by name through the message info.
    public int presence;
    public ProtoSubLayerH subLayerH;
    public ProtoSubLayerI subLayerI;

    static {
        // Built and registered when the class loads, before any parse can ask for the default
        // instance.
        DEFAULT_INSTANCE = new FourthMessage();
        registerDefaultInstance(FourthMessage.class, DEFAULT_INSTANCE);
    }

    private FourthMessage() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 whatever the content, so a message is always treated as initialized.
                return (byte) 1;
            case 2:
                // Names must match the fields exactly; presence carries the has-bits for subLayerH
                // and subLayerI, so it is listed first.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"presence", "subLayerH", "subLayerI"});
            case 3:
                return new FourthMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER: the recheck under the lock keeps
                // a second parser from being published.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FourthMessage.class) {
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
