// Stand-in for Guava's MoreObjects.ToStringHelper: "ClassName{name=value, ...}".
package unnamed;

public final class ToStringHelper {
  private final StringBuilder fields = new StringBuilder();
  private final String className;

  public ToStringHelper(String className) {
    this.className = className;
  }

  public ToStringHelper add(String name, Object value) {
    if (fields.length() > 0) {
      fields.append(", ");
    }
    fields.append(name).append('=').append(value);
    return this;
  }

  public ToStringHelper add(String name, int value) {
    return add(name, (Object) value);
  }

  public ToStringHelper addBoolean(String name, boolean value) {
    return add(name, (Object) value);
  }

  @Override
  public String toString() {
    return className + '{' + fields + '}';
  }

  /** addBoolean under the name the pack classes use. */
  public ToStringHelper addFlag(String name, boolean value) {
    return addBoolean(name, value);
  }
}
