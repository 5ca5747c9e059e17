// Stand-in for gRPC's MethodDescriptor.Builder: fields set by the caller, then build().
package unnamed;

public final class MethodDescriptorBuilder {
  public MethodType type;
  public String fullMethodName;
  public fhk.Marshaller requestMarshaller;
  public fhk.Marshaller responseMarshaller;
  public boolean sampledToLocalTracing;

  public MethodDescriptorBuilder setSampledToLocalTracing() {
    sampledToLocalTracing = true;
    return this;
  }

  public MethodDescriptorBuilder enableLocalTracing() {
    return setSampledToLocalTracing();
  }

  public MethodDescriptorBuilder setSampled() {
    return setSampledToLocalTracing();
  }

  public MethodDescriptor build() {
    if (type == null || fullMethodName == null || requestMarshaller == null
        || responseMarshaller == null) {
      // gRPC throws NullPointerException for these; this stub throws IllegalStateException.
      throw new IllegalStateException("Incomplete method descriptor " + fullMethodName);
    }
    return new MethodDescriptor(type, fullMethodName, requestMarshaller, responseMarshaller);
  }
}
