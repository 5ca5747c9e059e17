// Stand-in for the pack manager's table of per-pack file metadata (SqliteMetadataTable is the one
// implementation).
package unnamed;

public abstract class MetadataTable {
  /** Writes value into column of the pack's row, adding the row when create is set. */
  public abstract void update(QualifiedName pack, String column, Object value, boolean create);

  /** The pack's validation failure count, 0 without a row. */
  public abstract int validationCount(QualifiedName pack);
}
