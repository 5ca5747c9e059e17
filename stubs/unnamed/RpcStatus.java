// Stand-in for gRPC's Status: a status code and its description.
package unnamed;

public final class RpcStatus {
  public final ErrorCode code;
  public final String description;

  public RpcStatus(ErrorCode code, String description) {
    this.code = code;
    this.description = description;
  }

  @Override
  public String toString() {
    return description == null ? code.name() : code.name() + ": " + description;
  }
}
