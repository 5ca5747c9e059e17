/*
 * EventFilter that, by the int type fixed at construction, extracts one optional sub-message from
 * a ProtoMessage and binds it to a numbered ActionWriter through Writers.bindWriter. Each case
 * picks a section (tensorConfig, numericConfig, featureConfig or scoreConfig) and substitutes that
 * section's DEFAULT_INSTANCE when it is null. It then tests one presence bit. If the bit is set,
 * the sub-message is used, or its type's DEFAULT_INSTANCE when the field is null; if the bit is
 * clear, bindWriter receives null. The twelve branches use ActionWriter numbers 0 through 11, each
 * exactly once.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ProtoFieldExtractor implements EventFilter {
   /**
    * Values 0 to 10 have their own case in apply; any other value, including negatives, runs the
    * default branch.
    */
   private final int type;

   public ProtoFieldExtractor(int type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object value) {
      int type = this.type;
      // Stays null when the tested presence bit is clear, and null is then what bindWriter
      // receives.
      ezo field = null;
      switch (type) {
         case 0: {
            // The input must be a non-null ProtoMessage; otherwise the cast or getClass throws.
            // Case 0 tests mask 2 of tensorConfig.count, uses details and binds writer 0.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerB usage = message.tensorConfig;
            // A missing section becomes its DEFAULT_INSTANCE, so the bit test below never reads
            // through null.
            if (usage == null) {
               usage = ProtoLayerB.DEFAULT_INSTANCE;
            }

            usage.getClass();
            if ((usage.count & 2) != 0) {
               field = usage.details;
               if (field == null) {
                  field = ProtoSubLayerC.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(0));
         }
         case 1: {
            // Case 1 tests mask 1 of tensorConfig.count, uses summary (defaulting to
            // SourceType.DEFAULT_INSTANCE) and binds writer 8.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerB usage = message.tensorConfig;
            if (usage == null) {
               usage = ProtoLayerB.DEFAULT_INSTANCE;
            }

            usage.getClass();
            if ((usage.count & 1) != 0) {
               field = usage.summary;
               if (field == null) {
                  field = SourceType.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(8));
         }
         case 2: {
            // Case 2 tests mask 2 of numericConfig.id, uses software and binds writer 7.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerD deviceConfig = message.numericConfig;
            if (deviceConfig == null) {
               deviceConfig = ProtoLayerD.DEFAULT_INSTANCE;
            }

            deviceConfig.getClass();
            if ((deviceConfig.id & 2) != 0) {
               field = deviceConfig.software;
               if (field == null) {
                  field = ProtoSubLayerF.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(7));
         }
         case 3: {
            // Case 3 tests mask 1 of numericConfig.id, uses hardware (defaulting to
            // PolicyType.DEFAULT_INSTANCE) and binds writer 1.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerD deviceConfig = message.numericConfig;
            if (deviceConfig == null) {
               deviceConfig = ProtoLayerD.DEFAULT_INSTANCE;
            }

            deviceConfig.getClass();
            // Example: id 5 has mask 1 set, so hardware is bound to writer 1. With id 4 the test
            // fails and bindWriter receives null.
            if ((deviceConfig.id & 1) != 0) {
               field = deviceConfig.hardware;
               if (field == null) {
                  field = PolicyType.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(1));
         }
         case 4: {
            // Case 4 tests mask 4 of numericConfig.id, uses network (defaulting to
            // ValueType.DEFAULT_INSTANCE) and binds writer 9.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerD deviceConfig = message.numericConfig;
            if (deviceConfig == null) {
               deviceConfig = ProtoLayerD.DEFAULT_INSTANCE;
            }

            deviceConfig.getClass();
            if ((deviceConfig.id & 4) != 0) {
               field = deviceConfig.network;
               if (field == null) {
                  field = ValueType.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(9));
         }
         case 5: {
            // Case 5 tests mask 2 of featureConfig.version, uses deviceInfo and binds writer 6.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerA profile = message.featureConfig;
            if (profile == null) {
               profile = ProtoLayerA.DEFAULT_INSTANCE;
            }

            profile.getClass();
            if ((profile.version & 2) != 0) {
               field = profile.deviceInfo;
               if (field == null) {
                  field = ProtoSubLayerA.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(6));
         }
         case 6: {
            // Case 6 reads scoreConfig, which falls back to FourthMessage.DEFAULT_INSTANCE when
            // null.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            FourthMessage fourth = message.scoreConfig;
            if (fourth == null) {
               fourth = FourthMessage.DEFAULT_INSTANCE;
            }

            fourth.getClass();
            // Bit 1 of presence selects subLayerH, bound to writer 11.
            if ((fourth.presence & 1) != 0) {
               field = fourth.subLayerH;
               if (field == null) {
                  field = ProtoSubLayerH.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(11));
         }
         case 7: {
            // Case 7 reads the same scoreConfig section as case 6 but tests the other presence
            // bit.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            FourthMessage fourth = message.scoreConfig;
            if (fourth == null) {
               fourth = FourthMessage.DEFAULT_INSTANCE;
            }

            fourth.getClass();
            // Bit 2 of presence selects subLayerI, bound to writer 3.
            if ((fourth.presence & 2) != 0) {
               field = fourth.subLayerI;
               if (field == null) {
                  field = ProtoSubLayerI.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(3));
         }
         case 8: {
            // Case 8 tests mask 1 of featureConfig.version, uses settings and binds writer 2.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerA profile = message.featureConfig;
            if (profile == null) {
               profile = ProtoLayerA.DEFAULT_INSTANCE;
            }

            profile.getClass();
            if ((profile.version & 1) != 0) {
               field = profile.settings;
               if (field == null) {
                  field = ProtoSubLayerB.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(2));
         }
         case 9: {
            // Case 9 tests mask 4 of featureConfig.version, uses stats (defaulting to
            // ProtoNodeA.DEFAULT_INSTANCE) and binds writer 10.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerA profile = message.featureConfig;
            if (profile == null) {
               profile = ProtoLayerA.DEFAULT_INSTANCE;
            }

            profile.getClass();
            if ((profile.version & 4) != 0) {
               field = profile.stats;
               if (field == null) {
                  field = ProtoNodeA.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(10));
         }
         case 10: {
            // Case 10 tests mask 8 of featureConfig.version, uses options (defaulting to
            // ProtoNodeList.DEFAULT_INSTANCE) and binds writer 4.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerA profile = message.featureConfig;
            if (profile == null) {
               profile = ProtoLayerA.DEFAULT_INSTANCE;
            }

            profile.getClass();
            if ((profile.version & 8) != 0) {
               field = profile.options;
               if (field == null) {
                  field = ProtoNodeList.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(4));
         }
         default: {
            // For every other type, such as 11 or -1, mask 4 of tensorConfig.count is tested,
            // metadata is used and writer 5 is bound.
            ProtoMessage message = (ProtoMessage) value;
            List handlers = Writers.handlers;
            message.getClass();
            ProtoLayerB usage = message.tensorConfig;
            if (usage == null) {
               usage = ProtoLayerB.DEFAULT_INSTANCE;
            }

            usage.getClass();
            if ((usage.count & 4) != 0) {
               field = usage.metadata;
               if (field == null) {
                  field = ProtoSubLayerD.DEFAULT_INSTANCE;
               }
            }

            return Writers.bindWriter(field, new ActionWriter(5));
         }
      }
   }
}
