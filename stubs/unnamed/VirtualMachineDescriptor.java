// Stand-in for android.system.virtualmachine.VirtualMachineDescriptor: the VM image a server hands
// out, here just its bytes.
package unnamed;

public final class VirtualMachineDescriptor {
  public final byte[] image;

  public VirtualMachineDescriptor(byte[] image) {
    this.image = image == null ? new byte[0] : image;
  }
}
