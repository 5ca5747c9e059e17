/*
 * Mutable builder for job fields whose five int setters each also OR a bit into flags: connection
 * 1, charging 2, idle 4, battery 8, scheduling 16. JobInfoCreator treats flags == 31 as all five
 * set.
 */
package unnamed;

public final class JobInfoBuilder {
    public String jobId;
    public String serviceName;
    public int connectionFlags;
    public int chargingFlags;
    public int idleFlags;
    public int batteryFlags;
    public int schedulingFlags;
    public ImmutableList tags;
    public PropertyBag extras;
    public FragmentData tagsBuilder;
    /**
     * Bits are only ever OR'ed in, so once set they stay set, even if a setter runs again with
     * zero.
     */
    public byte flags;

    public final void setBatteryFlags(int batteryFlags) {
        this.batteryFlags = batteryFlags;
        this.flags = (byte) (this.flags | 8);
    }

    public final void setChargingFlags(int chargingFlags) {
        this.chargingFlags = chargingFlags;
        this.flags = (byte) (this.flags | 2);
    }

    public final void setConnectionFlags(int connectionFlags) {
        this.connectionFlags = connectionFlags;
        this.flags = (byte) (this.flags | 1);
    }

    public final void setIdleFlags(int idleFlags) {
        this.idleFlags = idleFlags;
        this.flags = (byte) (this.flags | 4);
    }

    public final void setSchedulingFlags(int schedulingFlags) {
        this.schedulingFlags = schedulingFlags;
        this.flags = (byte) (this.flags | 16);
    }
}
