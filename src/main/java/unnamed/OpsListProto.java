package unnamed;

public final class OpsListProto extends ezo implements far {
   private static volatile faw PARSER;
   public static final OpsListProto DEFAULT_INSTANCE;
   public ezw b;

   private OpsListProto() {
      ezw emptyList = emptyProtobufList();
      this.b = emptyList;
   }

   public java.util.List<AggregateOpsProto> getItemsList() {
      return b;
   }

   public static OpsListProto parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      try {
         return ezo.parseFrom(DEFAULT_INSTANCE, bytes);
      } catch (java.io.IOException e) {
         throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      }
   }

   public static Builder newBuilder() {
      return new Builder();
   }

   /** Builds one OpsListProto. */
   public static final class Builder {
      private final OpsListProto message = new OpsListProto();

      public Builder addAllItems(Iterable<? extends AggregateOpsProto> values) {
         for (AggregateOpsProto value : values) {
            message.b.add(value);
         }
         return this;
      }

      public OpsListProto build() {
         message.makeImmutable();
         return message;
      }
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
            Object[] fieldNames = new Object[]{"b", AggregateOpsProto.class};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", fieldNames);
            break;
         case 3:
            result = new OpsListProto();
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
               synchronized (OpsListProto.class) {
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
      OpsListProto defaultInstance = new OpsListProto();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(OpsListProto.class, defaultInstance);
   }
}
