// Stand-in for the pack manager's metadata store: where each pack's file lies (one file per pack
// name under the store's folder) and its tag, superpack, status and validation failures.
package unnamed;

import java.io.File;

public final class MetadataStore {
  public final MetadataTable table;
  private final File root;

  public MetadataStore(MetadataTable table, File root) {
    this.table = table;
    this.root = root;
  }

  public File fileFor(QualifiedName pack) {
    return new File(new File(root, pack.getNamespace()), pack.getName());
  }

  public void setTag(QualifiedName pack, String tag) {
    table.update(pack, "tag", tag, true);
  }

  public void setSuperPack(QualifiedName pack, SuperPackManifest superPack) {
    table.update(pack, "superpack", superPack, true);
  }

  public int getValidationCount(QualifiedName pack) {
    return table.validationCount(pack);
  }

  /** Sets the pack's status; create adds its row when it has none. */
  public void setStatus(QualifiedName pack, PackStatus status, boolean create) {
    table.update(pack, "status", status, create);
  }
}
