// Stand-in for the ProtectedDownloadService of the bound AstreaGrpcService: it hands out the
// blobs it holds by id (Download), and answers GetVmDescriptor and DeleteVm.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtectedDownloadStandIn {
  private static final String SERVICE =
      "com.google.android.apps.miphone.astrea.pd.api.ProtectedDownloadService/";

  private static final Map<String, byte[]> blobs = new ConcurrentHashMap<>();

  private ProtectedDownloadStandIn() {}

  static void register() {
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SERVICE + "Download", ProtectedDownloadStandIn::download);
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SERVICE + "GetVmDescriptor", ProtectedDownloadStandIn::empty);
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SERVICE + "DeleteVm", ProtectedDownloadStandIn::empty);
  }

  /** Puts a blob the service will hand out. */
  public static void putBlob(String blobId, byte[] content) {
    blobs.put(blobId, content);
  }

  private static Object download(fhk method, Object request) {
    Object blobId = StandInServers.readField(request, "blobId");
    byte[] content = blobs.get(String.valueOf(blobId));
    if (content == null) {
      throw new ServiceUnavailableException(
          new RpcStatus(ErrorCode.NOT_FOUND, "No blob " + blobId));
    }
    ezj response = StandInServers.newResponse(method);
    eyp bytes = ByteString.copyFrom(content);
    if (!StandInServers.setField(response.instance, "content", bytes)) {
      StandInServers.setFirstFieldOfType(response.instance, eyp.class, bytes);
    }
    return response.build();
  }

  private static Object empty(fhk method, Object request) {
    return StandInServers.newResponse(method).build();
  }
}
