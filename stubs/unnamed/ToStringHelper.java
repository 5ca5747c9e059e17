// Stand-in for Guava's MoreObjects.ToStringHelper: "ClassName{name=value, ...}".
package unnamed;

public final class ToStringHelper {
  private final StringBuilder fields = new StringBuilder();
  private final String className;
  private boolean omitNulls;

  public ToStringHelper(String className) {
    this.className = className;
  }

  /** Leaves out the fields added later with a null value. */
  public ToStringHelper omitNulls() {
    // Earlier null fields stay here; Guava drops them too, at toString time.
    omitNulls = true;
    return this;
  }

  public ToStringHelper addValue(String name, long value) {
    return add(name, (Object) value);
  }

  public ToStringHelper addValue(String name, boolean value) {
    return add(name, (Object) value);
  }

  public ToStringHelper add(String name, Object value) {
    if (value == null && omitNulls) {
      return this;
    }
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
