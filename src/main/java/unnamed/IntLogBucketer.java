package unnamed;

/**
 * Maps int values to logarithmic buckets capped at 200; negative values map to 1.
 */
public final class IntLogBucketer implements LogBucketer {
  private static final double LOG_GROWTH_FACTOR = Math.log(1.1);

  @Override
  public final int bucket(int x) {
    if (x < 0) {
      return 1;
    }
    // x = 0 gives round(24.16 - 23) = 1; the double sum x + 10.0 cannot overflow.
    return BucketUtil.toBucket(
        Math.min((int) Math.round(Math.log(x + 10.0) / LOG_GROWTH_FACTOR - 23.0), 200));
  }
}
