// Stand-in for Guava's BloomFilter<CharSequence>: answers mightContain from the bits, hash count and funnel it was read with.
package unnamed;

public final class BinaryBloomFilter {
  public static final int flags = 0;

  private final BitArray bits;
  private final int numHashFunctions;
  private final StringFunnel funnel;
  public final BloomFilterStrategy strategy;

  public BinaryBloomFilter(BitArray bits, int numHashFunctions, StringFunnel funnel, BloomFilterStrategy strategy) {
    this.bits = bits;
    this.numHashFunctions = numHashFunctions;
    this.funnel = funnel;
    this.strategy = strategy;
  }

  /** False means surely absent; true means present or a false positive. */
  public boolean mightContain(CharSequence value) {
    // The strategy field is never consulted here; Guava's filter hashes through its strategy.
    byte[] bytes = funnel.bytes(value);
    int hash1 = dwv.a.b(bytes).hash;
    int hash2 = new dwv(hash1).b(bytes).hash;
    long bitSize = bits.data.length() * 64L;
    for (int i = 1; i <= numHashFunctions; i++) {
      long combined = (hash1 & 0xFFFFFFFFL) + i * (long) hash2;
      long index = Math.floorMod(combined, bitSize);
      if ((bits.data.get((int) (index >>> 6)) & (1L << index)) == 0) {
        return false;
      }
    }
    return true;
  }
}
