// Stand-in for Guava's Hashing under its R8 name (a = the seed used for hash tables).
package unnamed;

public final class dwj {
  public static final int a = (int) System.currentTimeMillis();

  private dwj() {}
}
