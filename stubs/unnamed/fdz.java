// Stand-in for Dagger's Preconditions under its R8 name fdz (b = checkNotNullFromProvides).
package unnamed;

public final class fdz {
  private fdz() {}

  public static Object b(Object reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }
}
