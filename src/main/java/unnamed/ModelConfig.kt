package unnamed

import android.system.virtualmachine.VirtualMachineException

/**
 * initializeVm may throw VirtualMachineException or ServiceException, and callers must handle
 * both.
 */
interface ModelConfig {
  /**
   * Makes the protections VM. DeviceChecker ignores the continuation.
   */
  @Throws(VirtualMachineException::class, ServiceException::class)
  suspend fun initializeVm(): VirtualMachine
}
