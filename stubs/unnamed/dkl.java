// Stand-in for Guava's Optional.Present under its R8 name.
package unnamed;

public final class dkl extends dkh {
  public final Object value;

  public dkl(Object value) {
    this.value = value;
  }

  @Override
  public Object a() {
    return value;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof dkl && value.equals(((dkl) other).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
