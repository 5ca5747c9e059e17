package unnamed;

import android.system.virtualmachine.VirtualMachineException;
import kotlin.coroutines.Continuation;

public interface ModelConfig {
  /**
   * The VM is returned as Object. DeviceChecker ignores the continuation.
   */
  Object initializeVm(Continuation continuation) throws VirtualMachineException, ServiceException;
}
