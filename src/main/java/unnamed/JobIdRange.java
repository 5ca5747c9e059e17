/*
 * Packs a job type and four constraint flags into the low bits of a job id above a base id, and
 * reads the flags back. The constructor requires a base with its low 14 bits clear and a maximum
 * covering that whole 14-bit block.
 */
package unnamed;

/** Encodes constraints and a job type into JobScheduler job ids inside a reserved id range. */
final class JobIdRange {

    /**
     * 16383, with all 14 low bits set.
     */
    private static final int FLAG_MASK = (1 << 14) - 1;

    private final int minJobId;
    private final int maxJobId;

    /**
     * Example: minJobId 16384 passes the first check and then needs maxJobId of at least 32767;
     * minJobId 100 fails because its low bits are not zero.
     */
    public JobIdRange(int minJobId, int maxJobId) {
        Preconditions3.checkArgument(
                (minJobId & FLAG_MASK) == 0,
                "%s expected to have the %s least significant bits equal to 0",
                minJobId,
                Integer.numberOfTrailingZeros(FLAG_MASK + 1));
        Preconditions3.checkArgument(minJobId + FLAG_MASK <= maxJobId, "%s expected to be at least %s", maxJobId, minJobId + FLAG_MASK);
        this.minJobId = minJobId;
        this.maxJobId = maxJobId;
    }

    final int generateJobId(Constraints constraints, int type) {
        ConstraintsValue values = (ConstraintsValue) constraints;
        boolean requiresUnmetered = values.requiresUnmetered;
        // Type takes bits 0-1 and the flags bits 3-6; with minJobId 0, type 2, unmetered and
        // charging, the id is 2|8|16 = 26.
        int jobId = this.minJobId | type;
        if (requiresUnmetered) {
            jobId |= 8;
        }
        if (values.requiresCharging) {
            jobId |= 16;
        }
        if (values.requiresDeviceIdle) {
            jobId |= 32;
        }
        if (values.requiresBatteryNotLow) {
            jobId |= 64;
        }

        if (jobId < minJobId || jobId > maxJobId) {
            throw new ValidationException(
                    String.format(
                            "Invalid job ID: %d. The valid range is between %d and %d",
                            jobId, minJobId, maxJobId));
        }
        return jobId;
    }

    /**
     * Ignores the base and type bits, so 26 decodes to unmetered and charging only, and any id
     * from the same constraints decodes alike.
     */
    static Constraints fromFlags(int jobId) {
        boolean requiresUnmetered = (jobId & 8) > 0;
        boolean requiresCharging = (jobId & 16) > 0;
        boolean requiresDeviceIdle = (jobId & 32) > 0;
        boolean requiresBatteryNotLow = (jobId & 64) > 0;

        ConstraintsBuilder builder = Constraints.builder();
        builder.setRequiresUnmetered(requiresUnmetered);
        builder.setRequiresCharging(requiresCharging);
        builder.setRequiresDeviceIdle(requiresDeviceIdle);
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
        return builder.build();
    }

    /**
     * True only when bits 0-1 are clear, which for ids from generateJobId means type 0.
     */
    static boolean isValidFlags(int jobId) {
        return (jobId & 3) == 0;
    }
}
