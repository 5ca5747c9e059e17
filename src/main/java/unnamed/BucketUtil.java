package unnamed;

/** The last step of the log bucketers: a bucket index is at least 1. */
public final class BucketUtil {
    private BucketUtil() {}

    public static int toBucket(int index) {
        // Zero and negative values become 1; for example -3 gives 1 and 5 gives 5.
        return Math.max(index, 1);
    }
}
