package unnamed;

import android.system.virtualmachine.VirtualMachineException;

public interface ModelConfig {
  /**
   * The VM is returned as Object. DeviceChecker ignores the continuation.
   */
  Object initializeVm(Continuation2 continuation) throws VirtualMachineException, ServiceException;
}
