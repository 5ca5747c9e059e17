/*
 * Event filter that edits a SecureConfig builder in one of two ways, chosen by variant. A non-zero
 * variant sets i to true along with presence bit 0x40. Variant 0 clears e, f and d together with
 * bits 4, 8 and 2, setting e to 0 and f and d to the default instance's values. Before each write
 * it makes sure the builder holds a mutable instance.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsFlagUpdater implements EventFilter {
    private final int variant;

    public SettingsFlagUpdater(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every non-zero value takes this branch; only 0 takes the clearing path.
        if (this.variant != 0) {
            ProtoBuilder builder = (ProtoBuilder) obj;
            builder.getClass();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SecureConfig config = (SecureConfig) builder.instance;
            SecureConfig defaultInstance = SecureConfig.DEFAULT_INSTANCE;
            // For example, b 0x1D becomes 0x5D.
            config.b |= 0x40;
            config.i = true;
            return Unit.INSTANCE;
        }
        ProtoBuilder builder = (ProtoBuilder) obj;
        builder.getClass();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SecureConfig config = (SecureConfig) builder.instance;
        SecureConfig defaultInstance = SecureConfig.DEFAULT_INSTANCE;
        // Clearing bit 4 and zeroing e makes e read as unset. For example, b 0x1F becomes 0x1B
        // here, then 0x13 and 0x11 after the next two steps.
        config.b &= ~4;
        config.e = 0L;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        Message2 current = builder.instance;
        SecureConfig cleared = (SecureConfig) current;
        cleared.b &= ~8;
        SecureConfig defaults = SecureConfig.DEFAULT_INSTANCE;
        cleared.f = defaults.f;
        // current was taken before the edit above, so the check tests the instance just written.
        if (!current.isMutable()) {
            builder.copyOnWrite();
        }
        SecureConfig latest = (SecureConfig) builder.instance;
        latest.b &= ~2;
        latest.d = defaults.d;
        return Unit.INSTANCE;
    }
}
