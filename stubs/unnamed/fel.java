// Stand-in for gRPC's Channel (R8 name fel). A channel here reaches a stand-in server in this
// process (StandInServers) for its target: the request goes through the method's request
// marshaller to bytes, the server answers from those bytes, and the reply comes back through the
// response marshaller.
package unnamed;

public abstract class fel {
  /** The component or "host:port" the channel talks to. */
  public abstract String authority();

  public PendingCall newCall(fhk method, CallOptions options) {
    return new PendingCall(this, method, options == null ? CallOptions.DEFAULT : options);
  }

  /** Stand-in for gRPC's ClientCall: one unary call, started with its request. */
  public static final class PendingCall {
    public final fel channel;
    public final fhk method;
    public final CallOptions options;
    /** Headers sent with the call (network channels send them; in-process servers ignore them). */
    public final fhg headers = new fhg();
    /** Trailers the server sent back with its reply (for example a VM descriptor). */
    public final fhg trailers = new fhg();

    PendingCall(fel channel, fhk method, CallOptions options) {
      this.channel = channel;
      this.method = method;
      this.options = options;
    }

    /** Sends the request and returns the parsed reply; a failed call throws ServiceUnavailableException. */
    public Object execute(Object request) {
      byte[] requestBytes = method.requestMarshaller.stream(request);
      byte[] responseBytes =
          channel instanceof ChannelBuilderImpl.NetworkChannel
              ? ((ChannelBuilderImpl.NetworkChannel) channel).send(method, headers, requestBytes)
              : StandInServers.dispatch(channel.authority(), method, requestBytes, trailers);
      return method.responseMarshaller.parse(responseBytes);
    }

    /** Runs the call on the call's executor (or at once) and passes the outcome on. */
    public void start(Object request, ResultListener listener) {
      Runnable run =
          () -> {
            Object response;
            try {
              response = execute(request);
            } catch (RuntimeException e) {
              listener.onFailure(e);
              return;
            }
            listener.onSuccess(response);
          };
      if (options.executor != null) {
        options.executor.execute(run);
      } else {
        run.run();
      }
    }
  }
}
