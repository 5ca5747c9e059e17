package unnamed;

/** The settings the local protections runtime (ComponentSet's VM role) runs requests with. */
public final class ResultHolder {
  public final ProtectedSettings settings;

  public ResultHolder(ProtectedSettings settings) {
    this.settings = settings;
  }
}
