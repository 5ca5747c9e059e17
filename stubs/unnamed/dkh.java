// Stand-in for Guava's Optional under its R8 name: a = get, b = isPresent, c = of.
package unnamed;

public abstract class dkh {
  public abstract Object a();

  public abstract boolean b();

  public static dkh c(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new dkl(value);
  }
}
