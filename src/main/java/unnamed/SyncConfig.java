/*
 * Holds pack options and five int fields, exposed through PackInfo getters under other names:
 * connectionFlag as file count, chargingFlag as entry count, idleFlag as pack index, batteryFlag
 * as offset and schedulingFlag as flags. hashCode mixes all six values, and toString builds its
 * text once and caches it.
 */
package unnamed;

/**
 * Immutable value type. Equality covers the options and all five ints, against any PackInfo.
 */
public final class SyncConfig extends PackInfo {
    public final PackOptions network;
    private final int connectionFlag;
    public final int chargingFlag;
    public final int idleFlag;
    public final int batteryFlag;
    public final int schedulingFlag;
    /**
     * Cached toString text; transient keeps it out of Java serialization, and volatile lets the
     * double-checked locking in toString see a value written by another thread.
     */
    private transient volatile String description;

    /**
     * No argument is checked; a null network makes equals, hashCode and toString throw
     * NullPointerException.
     */
    public SyncConfig(PackOptions network, int connectionFlag, int chargingFlag, int idleFlag, int batteryFlag, int schedulingFlag) {
        this.network = network;
        this.connectionFlag = connectionFlag;
        this.chargingFlag = chargingFlag;
        this.idleFlag = idleFlag;
        this.batteryFlag = batteryFlag;
        this.schedulingFlag = schedulingFlag;
    }

    @Override
    public final int getFileCount() {
        return this.connectionFlag;
    }

    @Override
    public final int getEntryCount() {
        return this.chargingFlag;
    }

    @Override
    public final int getPackIndex() {
        return this.idleFlag;
    }

    @Override
    public final int getOffset() {
        return this.batteryFlag;
    }

    @Override
    public final int getFlags() {
        return this.schedulingFlag;
    }

    @Override
    public final PackOptions getManifest() {
        return this.network;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PackInfo)) {
            return false;
        }
        // Compares through getters, so other PackInfo implementations with the same values
        // are equal.
        PackInfo other = (PackInfo) object;
        return this.network.equals(other.getManifest()) && this.connectionFlag == other.getFileCount() && this.chargingFlag == other
                .getEntryCount() && this.idleFlag == other.getPackIndex() && this.batteryFlag == other.getOffset() && this.schedulingFlag
                == other.getFlags();
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and multiplies by 1000003, with int overflow wrapping;
        // schedulingFlag is XORed in last without a further multiply, so field order changes the
        // hash.
        int hash = (((((this.network.hashCode() ^ 1000003) * 1000003 ^ this.connectionFlag) * 1000003 ^ this.chargingFlag) * 1000003
                ^ this.idleFlag) * 1000003 ^ this.batteryFlag) * 1000003;
        return this.schedulingFlag ^ hash;
    }

    @Override
    public final String toString() {
        // The unlocked read skips locking once the text exists; the second check inside the lock
        // keeps two threads from both building it.
        if (this.description == null) {
            synchronized (this) {
                if (this.description == null) {
                    // Text has the form {counts, flags, p options}, where PackUtils formats the
                    // four counts and the scheduling flags.
                    this.description = "{" + PackUtils.formatCounts(this.connectionFlag, this.chargingFlag, this.idleFlag, this
                            .batteryFlag) + ", " + PackUtils.describeFlags(this.schedulingFlag) + ", p " + this.network.toString() +
                            "}";
                    if (this.description == null) {
                        throw new NullPointerException("toString() cannot return null");
                    }
                }
            }
        }
        return this.description;
    }
}
