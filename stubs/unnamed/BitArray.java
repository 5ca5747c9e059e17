// Stand-in for Guava's BloomFilterStrategies.LockFreeBitArray: 64-bit words and a count of set bits.
package unnamed;

import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.LongAdder;

public final class BitArray {
  public final AtomicLongArray data;
  public final LongAdder bitCount = new LongAdder();

  /** Room for the given number of bits, rounded up to whole 64-bit words. */
  public BitArray(long bits) {
    if (bits <= 0) {
      throw new IllegalArgumentException("data length is zero!");
    }
    this.data = new AtomicLongArray(Math.toIntExact((bits + 63) / 64));
  }
}
