// Stand-in for the value class of Constraints (see there): the flags, compared by value.
package unnamed;

import java.util.Objects;

public final class ConstraintsValue extends Constraints {
    public final boolean requiresCharging;
    public final boolean requiresUnmetered;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /** WorkManager network type: 1 not required, 2 connected, 3 unmetered, 4 not roaming, 5 metered. */
    public final int networkType;

    public ConstraintsValue(boolean requiresCharging, boolean requiresUnmetered, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, int networkType) {
        this.requiresCharging = requiresCharging;
        this.requiresUnmetered = requiresUnmetered;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.networkType = networkType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConstraintsValue)) {
            return false;
        }
        ConstraintsValue o = (ConstraintsValue) other;
        return requiresCharging == o.requiresCharging && requiresUnmetered == o.requiresUnmetered
                && requiresDeviceIdle == o.requiresDeviceIdle && requiresBatteryNotLow == o.requiresBatteryNotLow
                && requiresStorageNotLow == o.requiresStorageNotLow && networkType == o.networkType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(requiresCharging, requiresUnmetered, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, networkType);
    }

    @Override
    public String toString() {
        return "Constraints{requiresCharging=" + requiresCharging + ", requiresUnmetered=" + requiresUnmetered
                + ", requiresDeviceIdle=" + requiresDeviceIdle + ", requiresBatteryNotLow=" + requiresBatteryNotLow
                + ", requiresStorageNotLow=" + requiresStorageNotLow + ", networkType="
                + networkType + "}";
    }
}
