package unnamed;

public final class AggregateOpsProto extends Message2 implements far {
   private static volatile faw PARSER;
   public static final AggregateOpsProto DEFAULT_INSTANCE;
   public int b;
   public int d;
   public long e;
   public long f;
   public long g;
   public long h;
   public long i;
   public long j;
   public long k;
   public long l;
   public String c;

   private AggregateOpsProto() {
      this.c = "";
   }

   public static AggregateOpsProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /** The op name, e.g. "android:read_sms". */
   public String getOp() {
      return c;
   }

   public String getLabel() {
      return c;
   }

   /** The op's mode (0 = allowed). */
   public int getMode() {
      return d;
   }

   /** When the op was last accessed, in epoch millis. */
   public long getLastAccessTime() {
      return e;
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
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0001\u0001\u000b\n\0\0\0\u0001\u1208\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u1002\t\u000b\u1002\n", fieldNames);
            break;
         case 3:
            result = new AggregateOpsProto();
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
               synchronized (AggregateOpsProto.class) {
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
      AggregateOpsProto defaultInstance = new AggregateOpsProto();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(AggregateOpsProto.class, defaultInstance);
   }
}
