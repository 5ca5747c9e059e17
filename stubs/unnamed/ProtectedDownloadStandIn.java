// Stand-in for the ProtectedDownloadService of the bound AstreaGrpcService: it hands out the
// blobs it holds by id (Download: the blob is the content and the note of the one protection),
// and answers GetVmDescriptor and DeleteVm.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtectedDownloadStandIn {
  private static final String SERVICE =
      "com.google.android.apps.miphone.astrea.pd.api.ProtectedDownloadService/";

  private static final Map<String, byte[]> blobs = new ConcurrentHashMap<>();
  /** The trailer key the VM descriptor travels under. */
  private static final HeaderConstants VM_DESCRIPTOR_KEY = new HeaderConstants("vm-descriptor-bin", null);
  private static volatile Object vmDescriptor;

  private ProtectedDownloadStandIn() {}

  static void register() {
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SERVICE + "Download", ProtectedDownloadStandIn::download);
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SERVICE + "GetVmDescriptor", ProtectedDownloadStandIn::getVmDescriptor);
    StandInServers.register(StandInServers.ASTREA_COMPONENT, SERVICE + "DeleteVm", ProtectedDownloadStandIn::empty);
  }

  /** Puts a blob the service will hand out. */
  public static void putBlob(String blobId, byte[] content) {
    blobs.put(blobId, content);
  }

  /** Sets the VM descriptor the service hands out (a VirtualMachineDescriptor). */
  public static void setVmDescriptor(Object descriptor) {
    vmDescriptor = descriptor;
  }

  /** Answers with an empty reply; the descriptor it holds goes back in the trailers. */
  private static Object getVmDescriptor(fhk method, Object request) {
    Object descriptor = vmDescriptor;
    fhg trailers = StandInServers.currentTrailers();
    if (descriptor != null && trailers != null) {
      trailers.put(VM_DESCRIPTOR_KEY, descriptor);
    }
    return StandInServers.newResponse(method).build();
  }

  private static Object download(fhk method, Object request) {
    Object blobId = StandInServers.readField(request, "blobId");
    if (blobId == null) {
      // A request message whose fields carry their R8 names: the blob id is its string field.
      for (java.lang.reflect.Field field : request.getClass().getDeclaredFields()) {
        if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
          blobId = StandInServers.readField(request, field.getName());
        }
      }
    }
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
    if (response.instance instanceof MultiFieldMessage) {
      ezj entry = SettingsMessage2.defaultInstance.createBuilder();
      ((SettingsMessage2) entry.a).b = bytes;
      ProtobufArrayList entries = ezo.emptyProtobufList();
      entries.add(entry.d());
      ((MultiFieldMessage) response.instance).f = entries;
    }
    return response.build();
  }

  private static Object empty(fhk method, Object request) {
    return StandInServers.newResponse(method).build();
  }
}
