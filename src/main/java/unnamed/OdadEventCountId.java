/*
 * Value key pairing an event type with an event version, compared and hashed on both fields.
 */
package unnamed;

public final class OdadEventCountId {

    public final int eventType;
    public final long eventVersion;

    public OdadEventCountId(int eventType, long eventVersion) {
        this.eventType = eventType;
        this.eventVersion = eventVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here is an exact type check.
        if (!(other instanceof OdadEventCountId)) {
            return false;
        }
        OdadEventCountId that = (OdadEventCountId) other;
        if (this.eventType != that.eventType) {
            return false;
        }
        if (this.eventVersion != that.eventVersion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields; e.g. eventType 2 gives 62 plus hashLong(eventVersion), with int
        // overflow wrapping.
        return (this.eventType * 31) + HashUtils.hashLong(this.eventVersion);
    }

    @Override
    public final String toString() {
        return "OdadEventCountId(" +
                "eventType=" + this.eventType + ", " +
                "eventVersion=" + this.eventVersion + ")";
    }
}
