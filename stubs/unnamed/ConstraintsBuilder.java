// Stand-in for the builder of Constraints (WorkManager's Constraints.Builder and the pack scheduler's builder).
package unnamed;

public final class ConstraintsBuilder {
    public boolean batteryNotLow;
    public boolean storageNotLow;
    private boolean requiresCharging;
    private boolean requiresUnmetered;
    private boolean requiresDeviceIdle;
    private int networkType = 1;

    /** WorkManager network type, see ConstraintsValue.networkType. */
    public final ConstraintsBuilder setNetworkType(int networkType) {
        this.networkType = networkType;
        this.requiresUnmetered = networkType == 3;
        return this;
    }

    public final ConstraintsBuilder setRequiresCharging() {
        return setRequiresCharging(true);
    }

    public final ConstraintsBuilder setRequiresCharging(boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
        return this;
    }

    public final ConstraintsBuilder setRequiresUnmetered(boolean requiresUnmetered) {
        this.requiresUnmetered = requiresUnmetered;
        if (requiresUnmetered) {
            this.networkType = 3;
        }
        return this;
    }

    public final ConstraintsBuilder setWifiOnly(boolean wifiOnly) {
        return setRequiresUnmetered(wifiOnly);
    }

    public final ConstraintsBuilder setRequiresDeviceIdle(boolean requiresDeviceIdle) {
        this.requiresDeviceIdle = requiresDeviceIdle;
        return this;
    }

    public final ConstraintsBuilder setRequiresIdle(boolean requiresIdle) {
        return setRequiresDeviceIdle(requiresIdle);
    }

    public final ConstraintsBuilder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
        this.batteryNotLow = requiresBatteryNotLow;
        return this;
    }

    public final ConstraintsBuilder setRequiresStorageNotLow(boolean requiresStorageNotLow) {
        this.storageNotLow = requiresStorageNotLow;
        return this;
    }

    public final Constraints build() {
        return new ConstraintsValue(requiresCharging, requiresUnmetered, requiresDeviceIdle, batteryNotLow,
                storageNotLow, networkType);
    }
}
