package unnamed;

public final class ModelFlags extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private ModelFlags() {
        ByteData empty = ByteData.EMPTY;
    }

    // Field names are looked up by name through the message info.
    public int b;
    public boolean c;
    public int d;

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
                            "b", "c", "d", UnknownFieldChecker.INSTANCE,
                        };
                String info =
                        "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u1007\0\u0003\u180c\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new ModelFlags();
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
                    synchronized (ModelFlags.class) {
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

    public static final ModelFlags DEFAULT_INSTANCE = new ModelFlags();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(ModelFlags.class, DEFAULT_INSTANCE);
    }
}
