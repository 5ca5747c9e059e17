/*
 * Value type for executor options in which the system-foreground-service flag is fixed at true and
 * only the short-foreground-service flag varies; the no-argument constructor sets that flag to
 * false.
 */
package unnamed;

public final class ExecutorOptions {
    private final boolean useSystemForegroundService;
    public final boolean useShortForegroundService;

    public ExecutorOptions(boolean z) {
        this.useSystemForegroundService = true;
        this.useShortForegroundService = z;
    }

    /**
     * Comparing only the short flag is enough because every instance holds true for the other
     * flag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutorOptions)) {
            return false;
        }
        ExecutorOptions executorOptions = (ExecutorOptions) obj;
        boolean z = executorOptions.useSystemForegroundService;
        if (this.useShortForegroundService != executorOptions.useShortForegroundService) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fixed true flag and the short flag with the same 31 multiplier that
        // Result.hashCode uses.
        return HashUtils.j(this.useShortForegroundService) + (HashUtils.j(true) * 31);
    }

    @Override
    public final String toString() {
        return "ExecutorOptions(useSystemForegroundService=true, useShortForegroundService=" + this.useShortForegroundService + ")";
    }

    public ExecutorOptions() {
        this(false);
    }
}
