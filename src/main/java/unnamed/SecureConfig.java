package unnamed;

public final class SecureConfig extends Message2 implements MessageLiteOrBuilder {
    private static volatile ProtoParser PARSER;
    public static final SecureConfig DEFAULT_INSTANCE = new SecureConfig();
    public int b;
    public long e;
    public boolean g;
    public boolean i;
    public ByteString c;
    public ByteString d;
    public ByteString f;
    public String h;

    static {
        Message2.registerDefaultInstance(SecureConfig.class, DEFAULT_INSTANCE);
    }

    private SecureConfig() {
        ByteString byteString = ByteString.EMPTY;
        this.c = byteString;
        this.d = byteString;
        this.f = byteString;
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        throw null;
                    }
                    ProtoParser parser = PARSER;
                    if (parser == null) {
                        synchronized (SecureConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return DEFAULT_INSTANCE;
            }
            return new SecureConfig();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0004\u000e\u0007\0\0\0\u0004\u100a\0\u0006\u1002\u0002\u0007\u100a\u0001\u000b\u100a\u0003\f\u1007\u0004\r\u1008\u0005\u000e\u1007\u0006", new Object[]{"b", "c", "e", "d", "f", "g", "h", "i"});
    }
}
