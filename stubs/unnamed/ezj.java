// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (R8 name ezj): holds a mutable message, copies it before a write once built, and builds it. Its other names (ProtoBuilder, LiteBuilder, MessageBuilder, Builder) are subclasses.
package unnamed;

public class ezj {
    /** The message being built, under the names the callers read it by. */
    public ezo a;
    public Message2 instance;
    public Message2 message;
    private final ezo defaultInstance;

    public ezj(ezo defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance(defaultInstance.newMutableInstance());
    }

    private void setInstance(ezo value) {
        a = value;
        instance = value instanceof Message2 ? (Message2) value : null;
        message = instance;
    }

    /** Replaces a built (immutable) message with a mutable copy, so writes do not reach it. */
    /** copyOnWrite under the name the VM launcher calls it by. */
    public final void makeMutable() {
        copyOnWrite();
    }

    public final void copyOnWrite() {
        if (!a.isMutable()) {
            ezo copy = defaultInstance.newMutableInstance();
            copy.mergeFrom(a);
            setInstance(copy);
        }
    }

    /** The other names callers use for copyOnWrite. */
    public final void g() {
        copyOnWrite();
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final ezj mergeFrom(ezo other) {
        copyOnWrite();
        a.mergeFrom(other);
        return this;
    }

    public final ezo buildPartial() {
        if (a.isMutable()) {
            a.makeImmutable();
        }
        return a;
    }

    public final ezo d() {
        return buildPartial();
    }

    public final Message2 build() {
        // No required-field check, unlike protobuf, whose build() throws for an uninitialized
        // message.
        return (Message2) buildPartial();
    }

    public final ezo getDefaultInstanceForType() {
        return defaultInstance;
    }
}
