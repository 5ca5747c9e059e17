// Stand-in for the network blob backend: a server on 127.0.0.1 (the port of the address in the
// app's config) that answers the calls of network channels with the handlers registered here,
// from the request it receives. Frames: method name, header count and headers, request bytes;
// the reply is a status code, a message and the reply bytes.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BlobEndpointStandIn {
  /** Answers one request with the call's headers at hand. */
  public interface Handler {
    Object handle(fhk method, fhg headers, byte[] request);
  }

  private static final Map<String, Handler> handlers = new ConcurrentHashMap<>();
  private static ServerSocket server;

  private BlobEndpointStandIn() {}

  public static void register(String fullMethodName, Handler handler) {
    handlers.put(fullMethodName, handler);
  }

  /** Starts serving on 127.0.0.1 at the port (0 picks a free one) and returns the port. */
  public static synchronized int start(int port) throws IOException {
    if (server != null) {
      return server.getLocalPort();
    }
    server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Thread thread = new Thread(BlobEndpointStandIn::serve, "blob-endpoint-stand-in");
    thread.setDaemon(true);
    thread.start();
    return server.getLocalPort();
  }

  public static synchronized void stop() throws IOException {
    if (server != null) {
      server.close();
      server = null;
    }
  }

  private static void serve() {
    ServerSocket socket = server;
    while (socket != null && !socket.isClosed()) {
      try (Socket client = socket.accept()) {
        DataInputStream in = new DataInputStream(client.getInputStream());
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        String method = in.readUTF();
        fhg headers = new fhg();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
          String name = in.readUTF();
          headers.put(new MetadataKey(name, MetadataBuilder.STRING_MARSHALLER), in.readUTF());
        }
        byte[] request = new byte[in.readInt()];
        in.readFully(request);
        Handler handler = handlers.get(method);
        if (handler == null) {
          writeResponse(out, ErrorCode.UNIMPLEMENTED, "Method not found: " + method, new byte[0]);
          continue;
        }
        try {
          Object reply = handler.handle(null, headers, request);
          writeResponse(out, ErrorCode.OK, "", (byte[]) reply);
        } catch (ServiceUnavailableException e) {
          writeResponse(out, e.status.code, String.valueOf(e.status.description), new byte[0]);
        } catch (RuntimeException e) {
          writeResponse(out, ErrorCode.INTERNAL, String.valueOf(e), new byte[0]);
        }
      } catch (IOException e) {
        // A closed server ends the loop; a broken client is dropped.
      }
    }
  }

  static void writeRequest(DataOutputStream out, String method, fhg headers, byte[] request)
      throws IOException {
    out.writeUTF(method);
    Map<String, Object> values = headers == null ? java.util.Collections.emptyMap() : headers.asMap();
    out.writeInt(values.size());
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      out.writeUTF(entry.getKey());
      out.writeUTF(String.valueOf(entry.getValue()));
    }
    out.writeInt(request.length);
    out.write(request);
    out.flush();
  }

  private static void writeResponse(DataOutputStream out, ErrorCode code, String message,
      byte[] reply) throws IOException {
    out.writeInt(code.ordinal());
    out.writeUTF(message);
    out.writeInt(reply.length);
    out.write(reply);
    out.flush();
  }

  static byte[] readResponse(DataInputStream in, int maxInbound) throws IOException {
    ErrorCode code = ErrorCode.values()[in.readInt()];
    String message = in.readUTF();
    int length = in.readInt();
    if (length > maxInbound) {
      throw new ServiceUnavailableException(
          new RpcStatus(ErrorCode.RESOURCE_EXHAUSTED, "Reply of " + length + " bytes"));
    }
    byte[] reply = new byte[length];
    in.readFully(reply);
    if (code != ErrorCode.OK) {
      throw new ServiceUnavailableException(new RpcStatus(code, message));
    }
    return reply;
  }
}
