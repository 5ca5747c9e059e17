/*
 * Immutable holder for one VirtualMachine reference, set when the holder is made.
 */
package unnamed;



public final class VirtualMachineHolder {
    public final VirtualMachine virtualMachine;

    public VirtualMachineHolder(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }
}
