package unnamed;

/**
 * Who a model session or a protections request is for: the client package, the session name and
 * the client's role (an unsigned decimal, empty when none).
 */
public final class RequestKey {
  public final String packageName;
  public final String name;
  public final String value;

  public RequestKey(String packageName, String name, String value) {
    // Fails fast with a NullPointerException on a null package or name.
    packageName.getClass();
    name.getClass();
    this.packageName = packageName;
    this.name = name;
    // A null value is stored as empty, so equals, hashCode and toString never meet null.
    this.value = value == null ? "" : value;
  }

  /** The client's id: the session name. */
  public final String id() {
    return name;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestKey)) return false;
    RequestKey b = (RequestKey) other;
    return packageName.equals(b.packageName) && name.equals(b.name) && value.equals(b.value);
  }

  @Override
  public final int hashCode() {
    // Combines the same three fields as equals, so equal keys hash alike.
    return (packageName.hashCode() * 31 + name.hashCode()) * 31 + value.hashCode();
  }

  @Override
  public final String toString() {
    return "RequestKey(packageName=" + packageName + ", name=" + name + ", value=" + value + ")";
  }
}
