// Stand-in for the pack manager's pack name: a qualified name whose namespace is the pack id and
// whose name is the variant id.
package unnamed;

public abstract class PackName extends QualifiedName {
  public final String packId;
  public final String variantId;

  protected PackName(String packId, String variantId) {
    this.packId = packId;
    this.variantId = variantId;
  }

  @Override
  public String getName() {
    return variantId;
  }

  @Override
  public String getNamespace() {
    return packId;
  }

  /** Orders by namespace, then name. */
  public int compareKeys(QualifiedName other) {
    return compareTo(other);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof QualifiedName
        && ((QualifiedName) o).getNamespace().equals(getNamespace())
        && ((QualifiedName) o).getName().equals(getName());
  }

  @Override
  public int hashCode() {
    return getNamespace().hashCode() * 31 + getName().hashCode();
  }
}
