package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns GetVmDescriptor's reply into the VM descriptor: the reply itself is empty, the descriptor
 * comes in the call's trailers under "vm-descriptor-bin". No descriptor gives null.
 */
public final class DescriptorFromResponse implements dka {
  /**
   * gRPC treats metadata keys ending in -bin as binary values.
   */
  static final HeaderConstants VM_DESCRIPTOR_KEY = new HeaderConstants("vm-descriptor-bin", null);
  private final AtomicReference<Object> trailersRef;

  public DescriptorFromResponse(AtomicReference<Object> trailersRef) {
    this.trailersRef = trailersRef;
  }

  @Override
  public Object a(Object response) {
    // Read when the reply is handled, so the trailers must already be stored; absent or
    // other-typed trailers give null.
    Object trailers = trailersRef.get();
    if (!(trailers instanceof fhg)) {
      return null;
    }
    Object descriptor = ((fhg) trailers).b(VM_DESCRIPTOR_KEY);
    return descriptor instanceof VirtualMachineDescriptor ? descriptor : null;
  }
}
