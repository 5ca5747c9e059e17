package unnamed;

public final class ModelRecord extends ProtoMessage2 implements ProtoMessageOrBuilder {
    private ModelRecord() {
    }

    // Field names are looked up by name through the message info.
    public int b;
    public int c;
    public long d;
    public ModelFlags e;
    public int f;
    public int g;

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
                            "b", "c", PrimaryFieldChecker.INSTANCE, "d", "e", "f",
                            ThirdFieldChecker.INSTANCE, "g", SecondaryFieldChecker.INSTANCE,
                        };
                String info =
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u180c\0\u0002\u1003\u0001\u0003\u1009\u0002\u0004\u180c\u0003\u0005\u180c\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3 -> {
                return new ModelRecord();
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
                    synchronized (ModelRecord.class) {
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

    public static final ModelRecord DEFAULT_INSTANCE = new ModelRecord();
    private static volatile ProtoParser PARSER;

    static {
        ProtoMessage2.registerDefaultInstance(ModelRecord.class, DEFAULT_INSTANCE);
    }
}
