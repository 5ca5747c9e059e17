package unnamed;

/** How ComponentSet.convert opens a URI; enabled asks for the plain File behind it. */
public final class FileOptions {
  /**
   * False by default, so a URI is opened without asking for a File.
   */
  public boolean enabled;
}
