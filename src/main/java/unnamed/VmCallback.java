package unnamed;

/**
 * Passes the VM's events to its controller's state: ready carries the VM, a stop or finished
 * payload marks it stopped, an error marks it failed.
 */
public final class VmCallback implements VirtualMachineCallback {
  private final VirtualMachineController controller;

  public VmCallback(VirtualMachineController controller) {
    this.controller = controller;
  }

  @Override
  public final void onPayloadStarted(VirtualMachine vm) {
    // Only logs; the VM reaches the state when the payload is ready.
    VirtualMachineController.LOG.atInfo().withSite(247).log("VM payload started");
  }

  @Override
  public final void onPayloadReady(VirtualMachine vm) {
    controller.getVmState().setValue(new VirtualMachineHolder(vm));
  }

  @Override
  public final void onPayloadFinished(VirtualMachine vm, int exitCode) {
    // A finished payload counts as stopped, not failed, whatever exitCode is.
    controller.setVmStarted(false);
    controller.getVmState().setValue(VmStoppedState.instance);
  }

  @Override
  public final void onError(VirtualMachine vm, int errorCode, String message) {
    controller.setVmStarted(false);
    controller.getVmState().setValue(VmFailedState.instance);
  }

  @Override
  public final void onStopped(VirtualMachine vm, int reason) {
    controller.setVmStarted(false);
    // Only onStopped clears the secure service; finished and error keep it set.
    controller.setSecureService(null);
    controller.getVmState().setValue(VmStoppedState.instance);
  }
}
