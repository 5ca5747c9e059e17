package unnamed;

/**
 * Client of com.google.android.apps.miphone.astrea.pd.api.ProtectedDownloadService: its stub and
 * the method descriptors, made once on first use by the callers.
 */
public final class ProtectedDownloadGrpc {
  /**
   * Null until a caller makes them; volatile so a descriptor set on one thread is seen on others.
   */
  public static volatile MethodDescriptor vmDescriptorMethod;
  public static volatile MethodDescriptor deleteVmMethod;

  private ProtectedDownloadGrpc() {
  }

  /**
   * Every new stub starts with the default call options.
   */
  public static Stub newStub(fel channel) {
    return new Stub(channel, CallOptions.DEFAULT);
  }

  /** A stub on a channel with its call options. */
  public static final class Stub extends CallStub {
    Stub(fel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected StubBase build(fel channel, CallOptions callOptions) {
      return new Stub(channel, callOptions);
    }
  }
}
