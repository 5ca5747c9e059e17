// Stand-in for Guava's BloomFilterStrategies: the strategy ordinals a stored bloom filter names.
package unnamed;

public enum BloomFilterStrategy {
  MURMUR128_MITZ_32,
  MURMUR128_MITZ_64
}
