// Stand-in for android.system.virtualmachine.VirtualMachineCallback: the events the stand-in VM reports.
package unnamed;

public interface VirtualMachineCallback {
  int STOP_REASON_SHUTDOWN = 3;

  void onPayloadStarted(VirtualMachine vm);

  void onPayloadReady(VirtualMachine vm);

  void onPayloadFinished(VirtualMachine vm, int exitCode);

  void onError(VirtualMachine vm, int errorCode, String message);

  void onStopped(VirtualMachine vm, int reason);
}
