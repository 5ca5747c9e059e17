/*
 * Maps any EmptyMessageC input to the VirtualMachineDescriptor stored under
 * VmDescriptorKeys.vmDescriptorKey in the fhg that the shared AtomicReference holds when a() runs,
 * so a later set() on that reference changes the result.
 */
package unnamed;

import android.system.virtualmachine.VirtualMachineDescriptor;

import java.util.concurrent.atomic.AtomicReference;

public final class VmDescriptorFunction implements dka {
    public final AtomicReference descriptorRef;

    public VmDescriptorFunction(AtomicReference ref) {
        descriptorRef = ref;
    }

    @Override
    public final Object a(Object x) {
        EmptyMessageC iterator = (EmptyMessageC)x;
        drq logger = BinaryTransparencyConfig.logger;
        return (VirtualMachineDescriptor)((fhg)descriptorRef.get()).b(VmDescriptorKeys.vmDescriptorKey);
    }
}
