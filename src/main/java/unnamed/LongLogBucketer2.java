package unnamed;

// Maps long values to logarithmic buckets capped at 200; negative values map to 1.
public final class LongLogBucketer2 implements LongLogBucketer {
  private static final double LOG_GROWTH_FACTOR = Math.log(1.1);

  @Override
  public final int bucket(long x) {
    if (x < 0) {
      return 1;
    }
    // Long.MAX_VALUE gives about 435 before the cap; x + 10.0 is computed in double.
    int i = (int) Math.round(Math.log(x + 10.0) / LOG_GROWTH_FACTOR - 23.0);
    return BucketUtil.toBucket(i > 200 ? 200 : i);
  }
}
