package unnamed;

public final class PackageList extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private PackageList() {
        b = emptyProtobufList();
    }

    // Field name is looked up by name through the message info.
    public MessageList b;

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
                            "b", KeyValue.class,
                        };
                String info =
                        "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new PackageList();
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
                    synchronized (PackageList.class) {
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

    public static final PackageList DEFAULT_INSTANCE = new PackageList();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(PackageList.class, DEFAULT_INSTANCE);
    }
}
