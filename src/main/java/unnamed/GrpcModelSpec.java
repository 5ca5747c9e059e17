package unnamed;

/** An endpoint reached over a gRPC channel (the VM launcher's ProtectedDownloadService). */
public interface GrpcModelSpec extends ModelSpec {
  /**
   * The channel that requests to this endpoint are sent over.
   */
  fel getChannel();
}
