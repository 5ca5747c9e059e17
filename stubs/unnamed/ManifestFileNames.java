// Stand-in for the pack manager's manifest file naming: "<pack>.<version>.manifest".
package unnamed;

public final class ManifestFileNames {
  public static final String SUFFIX = ".manifest";

  private ManifestFileNames() {}

  public static String fileName(String packName, int version) {
    return packName + "." + version + SUFFIX;
  }

  /** The pack and version a manifest file holds, or null when the name is not a manifest's. */
  public static SuperPackManifest parse(String fileName) {
    if (!fileName.endsWith(SUFFIX)) {
      return null;
    }
    String base = fileName.substring(0, fileName.length() - SUFFIX.length());
    int dot = base.lastIndexOf('.');
    if (dot <= 0) {
      return null;
    }
    try {
      int version = Integer.parseInt(base.substring(dot + 1));
      return version < 0 ? null : SuperPackManifest.create(base.substring(0, dot), version);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
