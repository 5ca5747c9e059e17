/*
 * Writes a fixed set of values into a SecureConfig builder. data always goes to field c, value to
 * e and enabled to g. secondaryData goes to d only when it is non-null. extraData and text are
 * stored when non-null and reset to the default instance's values when null. Before each write,
 * copyOnWrite runs if the builder's instance is immutable. Every write sets or clears the matching
 * presence bit in b, so presence stays in step with the field contents.
 */
package unnamed;

import kotlin.Unit;

public final class ProtoMergeApplier implements EventFilter {
    public final ByteString data;
    public final ByteString secondaryData;
    public final long value;
    public final ByteString extraData;
    public final boolean enabled;
    public final String text;

    public ProtoMergeApplier(ByteString data, ByteString secondaryData, long value, ByteString extraData, boolean enabled, String text) {
        this.data = data;
        this.secondaryData = secondaryData;
        this.value = value;
        this.extraData = extraData;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        ProtoBuilder builder = (ProtoBuilder) obj;
        builder.getClass();
        // The builder must own a mutable instance before any field is written. Otherwise the edit
        // would land on a shared, immutable message.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ByteString secondaryData = this.secondaryData;
        ByteString data = this.data;
        SecureConfig secureConfig = (SecureConfig) builder.instance;
        SecureConfig defaultInstance = SecureConfig.DEFAULT_INSTANCE;
        // Each field here has its own bit in b: 1 for c, 2 for d, 4 for e, 8 for f, 0x10 for g,
        // 0x20 for h and 0x40 for i.
        secureConfig.b |= 1;
        secureConfig.c = data;
        // A null secondaryData leaves d and bit 2 as they were, unlike extraData and text below,
        // which are cleared.
        if (secondaryData != null) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SecureConfig withSecondary = (SecureConfig) builder.instance;
            withSecondary.b |= 2;
            withSecondary.d = secondaryData;
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ByteString extraData = this.extraData;
        long value = this.value;
        Message2 valueMessage = builder.instance;
        SecureConfig withValue = (SecureConfig) valueMessage;
        withValue.b |= 4;
        withValue.e = value;
        // The mutability check uses valueMessage, taken after the copy check above, which is the
        // same instance just edited.
        if (extraData != null) {
            if (!valueMessage.isMutable()) {
                builder.copyOnWrite();
            }
            SecureConfig withExtra = (SecureConfig) builder.instance;
            withExtra.b |= 8;
            withExtra.f = extraData;
        } else {
            if (!valueMessage.isMutable()) {
                builder.copyOnWrite();
            }
            SecureConfig withoutExtra = (SecureConfig) builder.instance;
            // Clearing bit 8 and resetting f makes the field read as absent. For example, b 0x0F
            // becomes 0x07.
            withoutExtra.b &= ~8;
            withoutExtra.f = SecureConfig.DEFAULT_INSTANCE.f;
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        String text = this.text;
        boolean enabled = this.enabled;
        Message2 flagMessage = builder.instance;
        SecureConfig withFlag = (SecureConfig) flagMessage;
        // Example: starting from b 0 with secondaryData null, data and value set bits 1 and 4, a
        // non-null extraData sets 8, this line sets 0x10, and a null text clears 0x20 and 0x40, so
        // b ends as 0x1D.
        withFlag.b |= 0x10;
        withFlag.g = enabled;
        // A null text clears more than h: it also clears i and bit 0x40. A non-null text leaves i
        // as it was.
        if (text != null) {
            if (!flagMessage.isMutable()) {
                builder.copyOnWrite();
            }
            SecureConfig withText = (SecureConfig) builder.instance;
            withText.b |= 0x20;
            withText.h = text;
        } else {
            if (!flagMessage.isMutable()) {
                builder.copyOnWrite();
            }
            Message2 clearedMessage = builder.instance;
            SecureConfig withoutText = (SecureConfig) clearedMessage;
            withoutText.b &= ~0x20;
            withoutText.h = SecureConfig.DEFAULT_INSTANCE.h;
            if (!clearedMessage.isMutable()) {
                builder.copyOnWrite();
            }
            SecureConfig withoutFlag = (SecureConfig) builder.instance;
            withoutFlag.b &= ~0x40;
            withoutFlag.i = false;
        }
        return Unit.INSTANCE;
    }
}
