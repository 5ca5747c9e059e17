package unnamed;

public final class ClientStatus extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private ClientStatus() {
    }

    // Field names are looked up by name through the message info.
    public int b;
    public boolean c;

    @Override
    protected final Object dynamicMethod(
            MessageMethod method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects =
                        new Object[] {
                            "b", "c",
                        };
                String info =
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new ClientStatus();
            }
            case 4 -> {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default -> {
                throw null;
            }
        }
    }

    public static final ClientStatus DEFAULT_INSTANCE = new ClientStatus();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(ClientStatus.class, DEFAULT_INSTANCE);
    }
}
