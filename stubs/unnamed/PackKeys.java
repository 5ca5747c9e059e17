// Stand-in for the pack manager's pack keys: a pack name with its manifest's qualifier.
package unnamed;

public final class PackKeys {
  private PackKeys() {}

  /** The name itself for an empty qualifier, else the name with "@qualifier" appended. */
  public static QualifiedName combine(QualifiedName name, String qualifier) {
    if (qualifier == null || qualifier.isEmpty()) {
      return name;
    }
    return new QualifiedNameImpl(name.getNamespace(), name.getName() + "@" + qualifier);
  }
}
