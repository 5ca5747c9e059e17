package unnamed;

public final class SettingsMessage2 extends ezo implements far {
    public static final SettingsMessage2 defaultInstance;
    public eyp b = eyp.b;
    public int c;
    public boolean d;
    public int e;
    private static volatile faw parser;

    private SettingsMessage2() {
    }

    @Override
    protected final Object dynamicMethod(ezn method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0:
                return ((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\n\u0002\f\u0004\u0007\u0005\u0004", new Object[] {"b", "c", "d", "e"});
            case 3:
                return new SettingsMessage2();
            case 4:
                return new ezj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                faw pr = parser;
                if(pr == null) {
                    synchronized(SettingsMessage2.class) {
                        pr = parser;
                        if(pr == null) {
                            pr = new ezk(defaultInstance);
                            parser = pr;
                        }
                    }
                }
                return pr;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new SettingsMessage2();
        ezo.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }
}
