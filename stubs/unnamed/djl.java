// Stand-in for Guava's Optional.Absent under its R8 name (a = the instance).
package unnamed;

public final class djl extends dkh {
  public static final djl a = new djl();

  private djl() {}

  @Override
  public Object a() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public boolean b() {
    return false;
  }
}
