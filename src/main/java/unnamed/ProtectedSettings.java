package unnamed;

/**
 * Settings of the local protections runtime: how many protections one request may run at most.
 * DEFAULT sets no limit.
 */
public final class ProtectedSettings {
  public static final ProtectedSettings DEFAULT = new ProtectedSettings(Integer.MAX_VALUE);
  public final int maxProtectionsPerRequest;

  public ProtectedSettings(int maxProtectionsPerRequest) {
    this.maxProtectionsPerRequest = maxProtectionsPerRequest;
  }
}
