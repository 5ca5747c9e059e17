package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Interceptor of a call's metadata: each call made through the channel it wraps hands over its
 * headers and, once the reply is in, its trailers.
 */
public final class ChannelCallback {
  private final AtomicReference<Object> headersRef;
  private final AtomicReference<Object> trailersRef;

  public ChannelCallback(AtomicReference<Object> headersRef, AtomicReference<Object> trailersRef) {
    this.headersRef = headersRef;
    this.trailersRef = trailersRef;
  }

  public void onCall(fel.PendingCall call) {
    // Each call overwrites both references, so with calls made in parallel they hold the values of
    // whichever call came last.
    headersRef.set(call.headers);
    trailersRef.set(call.trailers);
  }

  /** The channel with this interceptor in front of it. */
  public fel intercept(fel channel) {
    ChannelCallback callback = this;
    return new fel() {
      @Override
      public String authority() {
        // The authority is passed through unchanged.
        return channel.authority();
      }

      @Override
      public PendingCall newCall(fhk method, CallOptions options) {
        // The wrapped channel creates the call first. The callback sees it before the caller gets
        // it.
        PendingCall call = channel.newCall(method, options);
        callback.onCall(call);
        return call;
      }
    };
  }
}
