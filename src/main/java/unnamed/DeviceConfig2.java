package unnamed;

/**
 * Device configuration message: hardware (field 1, bit 1 of id), software (field 2, bit 2) and
 * network (field 3, bit 4).
 */
public final class DeviceConfig2 extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final DeviceConfig2 DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final DeviceConfig2 defaultInstance;
    private static volatile ProtoParser PARSER;

    // Field names are looked up by name through the message info.
    public int id;
    public ezo hardware;
    public ProtoSubLayerF software;
    public ezo network;

    static {
        DEFAULT_INSTANCE = new DeviceConfig2();
        defaultInstance = DEFAULT_INSTANCE;
        registerDefaultInstance(DeviceConfig2.class, DEFAULT_INSTANCE);
    }

    private DeviceConfig2() {
    }

    @Override
    protected final Object dynamicMethod(final MessageMethod method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002",
                        new Object[] {"id", "hardware", "software", "network"});
            case 3:
                return new DeviceConfig2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceConfig2.class) {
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
