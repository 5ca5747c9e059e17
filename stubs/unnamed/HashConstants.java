// Stand-in for the seed of Guava's default murmur3 hashing.
package unnamed;

public final class HashConstants {
  public static final int seed = 0;

  private HashConstants() {}
}
