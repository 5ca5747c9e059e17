// Stand-in for gRPC's ManagedChannelBuilder for a "host:port" target: the channel sends each call
// over a plain TCP connection to that address (see BlobEndpointStandIn for the framing).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public final class ChannelBuilderImpl {
  public final String target;
  public int maxInboundMessageSize = 4 * 1024 * 1024;

  public ChannelBuilderImpl(String target) {
    this.target = target;
  }

  public ConnectionProvider build() {
    return new NetworkChannel(target, maxInboundMessageSize);
  }

  /** A channel whose calls go to target over TCP. */
  static final class NetworkChannel extends ConnectionProvider {
    private final int maxInbound;

    NetworkChannel(String target, int maxInbound) {
      super(target);
      this.maxInbound = maxInbound;
    }

    @Override
    public fel.PendingCall newCall(fhk method, CallOptions options) {
      return super.newCall(method, options);
    }

    /** One call: method name, headers and request out; status, message and reply back. */
    byte[] send(fhk method, fhg headers, byte[] request) {
      String target = authority();
      int colon = target.lastIndexOf(':');
      String host = colon < 0 ? target : target.substring(0, colon);
      int port = colon < 0 ? 443 : Integer.parseInt(target.substring(colon + 1));
      try (Socket socket = new Socket(host, port)) {
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        BlobEndpointStandIn.writeRequest(out, method.fullMethodName, headers, request);
        return BlobEndpointStandIn.readResponse(in, maxInbound);
      } catch (IOException e) {
        throw new ServiceUnavailableException(
            new RpcStatus(ErrorCode.UNAVAILABLE, "Unable to reach " + target + ": " + e));
      }
    }
  }
}
