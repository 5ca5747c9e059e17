/*
 * Gets a protected virtual machine from the platform's VirtualMachineManager and returns it. The
 * optional debug flag, read as false when empty, chooses the VM debug level. The continuation is
 * never used, so the call completes without suspending.
 */
package unnamed;

import android.content.Context;
import android.system.virtualmachine.VirtualMachine;
import android.system.virtualmachine.VirtualMachineConfig;
import android.system.virtualmachine.VirtualMachineException;
import android.system.virtualmachine.VirtualMachineManager;

import java.util.Optional;
import kotlin.coroutines.Continuation;

public final class DeviceChecker implements ModelConfig {
  private static final Logger logger = Logger.getLogger("chm");
  private final Context context;
  private final Optional debugFlag;

  @Override
  public final Object initializeVm(Continuation continuation) throws VirtualMachineException, ServiceException {
    Logger.Api api = logger.atLevel();
    Logger.Api action = (Logger.Api) api.withCode(226);
    action.log("Moirai initialize VM locally, without using Astrea.");
    Context context = this.context;
    VirtualMachineManager manager = context.getSystemService(VirtualMachineManager.class);
    // Without the system service the call fails with ServiceException rather than returning null.
    if (manager == null) {
      throw new ServiceException((byte[]) null);
    } else {
      boolean isDebug = ((Boolean) OptionalUtils.valueOrDefault(this.debugFlag, false)).booleanValue();
      // The debug level is 1 when the flag is true and 0 otherwise; the VM is always protected and
      // runs the named payload library.
      VirtualMachineConfig config = new VirtualMachineConfig.Builder(context).setProtectedVm(true).setPayloadBinaryName("libtartarus_service.so").setDebugLevel(isDebug ? 1 : 0).build();
      config.getClass();
      VirtualMachine vm = manager.getOrCreate("tartarus_vm", config);
      vm.getClass();
      return vm;
    }
  }

  public DeviceChecker(Context context, Optional debugFlag) {
    // A null Optional throws NullPointerException; an empty Optional is accepted.
    debugFlag.getClass();
    this.context = context;
    this.debugFlag = debugFlag;
  }
}
