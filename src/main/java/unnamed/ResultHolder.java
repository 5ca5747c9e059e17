package unnamed;

/** The settings the local protections runtime (ComponentSet's VM role) runs requests with. */
public final class ResultHolder {
  public ResultHolder(ProtectedSettings settings) {
  }
}
