/*
 * Turns one typed value into a single-field message and hands it to an AppOpHistory sink, with the
 * constructor's kind choosing the message, the field and the sink method. invoke(sink, value)
 * casts both arguments and null-checks them through getClass. It then creates a fresh builder from
 * the target message's DEFAULT_INSTANCE and sets the field, either directly with its presence bit
 * or through a CoroutinesRoom setter. Finally it passes the builder, wrapped by the matching
 * CoroutinesRoom getter, to writeUsageReport, writeDeviceConfig, writeModelProfile or
 * writeFourthMessage. The two-argument shape matches how BoundWriter calls its Function2, which
 * supplies the sink and the bound value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionWriter implements Function2 {
    /**
     * Fixed per instance. Kinds 0 to 10 each have their own case, and any other value, such as 11,
     * takes the default branch that writes subLayerH.
     */
    private final int kind;

    public ActionWriter(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new message, so the sink gets one field per call. An argument of the
     * wrong type for the kind fails with ClassCastException, and a null one fails with
     * NullPointerException from getClass. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object arg) {
        switch (this.kind) {
            // Kind 0: ProtoSubLayerC becomes ProtoLayerB.details and goes out as a usage report.
            case 0: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerC previousKey = (ProtoSubLayerC) arg;
                // Reading this static forces the Writers static initializer to have run before
                // anything is written; the local itself is never used.
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerB.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                // This ensures that the direct field and presence-bit writes below only go to a
                // message the builder reports as mutable.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerB report = (ProtoLayerB) builder.message;
                report.details = previousKey;
                // The presence bit is set together with the field. In ProtoLayerB, bit 2 marks
                // details and bit 4 marks metadata, and each field must keep its own bit.
                report.count |= 2;
                // The wrapping always follows the message type: ProtoLayerB goes through
                // getMainBuilder, ProtoLayerD through getSecondaryBuilder, ProtoLayerA through
                // getThirdBuilder and FourthMessage through getFourthBuilder.
                sink.writeUsageReport(CoroutinesRoom.getMainBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 1: the PolicyType goes into a ProtoLayerD through CoroutinesRoom.setPolicyType
            // rather than a direct field write, then out as a device config.
            case 1: {
                AppOpHistory sink = (AppOpHistory) obj;
                PolicyType policy = (PolicyType) arg;
                List list = Writers.handlers;
                sink.getClass();
                policy.getClass();
                ProtoBuilder builder = ProtoLayerD.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                CoroutinesRoom.setPolicyType(policy, builder);
                sink.writeDeviceConfig(CoroutinesRoom.getSecondaryBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 2: ProtoSubLayerB becomes ProtoLayerA.settings and is written as a model
            // profile.
            case 2: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerB previousKey = (ProtoSubLayerB) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerA.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerA profile = (ProtoLayerA) builder.message;
                profile.settings = previousKey;
                // ProtoLayerA bits: 1 is settings, 2 is deviceInfo, 4 is stats and 8 is options.
                // If two fields reused a bit, they would share presence.
                profile.version |= 1;
                sink.writeModelProfile(CoroutinesRoom.getThirdBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 3: ProtoSubLayerI becomes FourthMessage.subLayerI with presence bit 2. The
            // default branch uses bit 1 for subLayerH, so the two stay distinguishable.
            case 3: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerI previousKey = (ProtoSubLayerI) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = FourthMessage.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                FourthMessage fourth = (FourthMessage) builder.message;
                fourth.subLayerI = previousKey;
                fourth.presence |= 2;
                sink.writeFourthMessage(CoroutinesRoom.getFourthBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 4: ProtoNodeList becomes ProtoLayerA.options, marked with bit 8.
            case 4: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoNodeList previousKey = (ProtoNodeList) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerA.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerA profile = (ProtoLayerA) builder.message;
                profile.options = previousKey;
                profile.version |= 8;
                sink.writeModelProfile(CoroutinesRoom.getThirdBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 5: ProtoSubLayerD becomes ProtoLayerB.metadata, marked with bit 4 so it stays
            // apart from details on bit 2.
            case 5: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerD previousKey = (ProtoSubLayerD) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerB.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerB report = (ProtoLayerB) builder.message;
                report.metadata = previousKey;
                report.count |= 4;
                sink.writeUsageReport(CoroutinesRoom.getMainBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 6: ProtoSubLayerA becomes ProtoLayerA.deviceInfo with bit 2.
            case 6: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerA previousKey = (ProtoSubLayerA) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerA.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerA profile = (ProtoLayerA) builder.message;
                profile.deviceInfo = previousKey;
                profile.version |= 2;
                sink.writeModelProfile(CoroutinesRoom.getThirdBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 7: ProtoSubLayerF becomes ProtoLayerD.software, and its presence bit is kept in
            // the field named id.
            case 7: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerF previousKey = (ProtoSubLayerF) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerD.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerD config = (ProtoLayerD) builder.message;
                config.software = previousKey;
                // ProtoLayerD marks software with bit 2.
                config.id |= 2;
                sink.writeDeviceConfig(CoroutinesRoom.getSecondaryBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 8: the SourceType goes into ProtoLayerB through CoroutinesRoom.setSource, the
            // same path ExtraItemsWriter takes for the source it builds.
            case 8: {
                AppOpHistory sink = (AppOpHistory) obj;
                SourceType source = (SourceType) arg;
                List list = Writers.handlers;
                sink.getClass();
                source.getClass();
                ProtoBuilder builder = ProtoLayerB.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                CoroutinesRoom.setSource(source, builder);
                sink.writeUsageReport(CoroutinesRoom.getMainBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 9: the ValueType goes into ProtoLayerD through CoroutinesRoom.setValueType.
            case 9: {
                AppOpHistory sink = (AppOpHistory) obj;
                ValueType value = (ValueType) arg;
                List list = Writers.handlers;
                sink.getClass();
                value.getClass();
                ProtoBuilder builder = ProtoLayerD.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                CoroutinesRoom.setValueType(value, builder);
                sink.writeDeviceConfig(CoroutinesRoom.getSecondaryBuilder(builder));
                return Unit.INSTANCE;
            }
            // Kind 10: ProtoNodeA becomes ProtoLayerA.stats with bit 4. Together with kinds 2, 4
            // and 6, this covers all four ProtoLayerA bits: 1, 2, 4 and 8.
            case 10: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoNodeA previousKey = (ProtoNodeA) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = ProtoLayerA.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ProtoLayerA profile = (ProtoLayerA) builder.message;
                profile.stats = previousKey;
                profile.version |= 4;
                sink.writeModelProfile(CoroutinesRoom.getThirdBuilder(builder));
                return Unit.INSTANCE;
            }
            // Any other kind: ProtoSubLayerH becomes FourthMessage.subLayerH with presence bit 1.
            default: {
                AppOpHistory sink = (AppOpHistory) obj;
                ProtoSubLayerH previousKey = (ProtoSubLayerH) arg;
                List list = Writers.handlers;
                sink.getClass();
                previousKey.getClass();
                ProtoBuilder builder = FourthMessage.DEFAULT_INSTANCE.createBuilder();
                builder.getClass();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                FourthMessage fourth = (FourthMessage) builder.message;
                fourth.subLayerH = previousKey;
                fourth.presence |= 1;
                sink.writeFourthMessage(CoroutinesRoom.getFourthBuilder(builder));
                return Unit.INSTANCE;
            }
        }
    }
}
