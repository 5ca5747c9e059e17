package unnamed;

public final class FlagsProto extends ezo implements far {
   private static volatile faw PARSER;
   public static final FlagsProto DEFAULT_INSTANCE;
   public int b;
   public boolean c;

   private FlagsProto() {
   }

   @Override
   protected final Object dynamicMethod(ezn method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = (byte)1;
            break;
         case 1:
         default:
            throw new NullPointerException();
         case 2:
            Object[] fieldNames = new Object[]{"b", "c"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", fieldNames);
            break;
         case 3:
            result = new FlagsProto();
            break;
         case 4:
            result = new ezj(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            faw parser = PARSER;
            if (parser == null) {
               synchronized (FlagsProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ezk(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            result = parser;
            break;
      }

      return result;
   }

   static {
      FlagsProto defaultInstance = new FlagsProto();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(FlagsProto.class, defaultInstance);
   }
}
