// Stand-in for android.system.virtualmachine.VirtualMachineManager on a device with a hypervisor
// (Robolectric has none): keeps the VMs of each application by name and reports the capabilities set
// in `capabilities` (bit 1 protected VMs, bit 2 non-protected VMs).
package unnamed;

import android.content.Context;
import android.system.virtualmachine.VirtualMachineConfig;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class VirtualMachineManager {
  public static final int CAPABILITY_PROTECTED_VM = 1;
  public static final int CAPABILITY_NON_PROTECTED_VM = 2;

  /** Whether the device has the VM service at all; without it the lookup gives null. */
  public static volatile boolean present = true;
  /** What getCapabilities() reports. */
  public static volatile int capabilities = CAPABILITY_PROTECTED_VM;

  /** One manager per application (a new app starts with no VMs). */
  private static final Map<Context, VirtualMachineManager> managers = new WeakHashMap<>();
  private final Map<String, VirtualMachine> vms = new HashMap<>();
  private final Context context;

  public VirtualMachineManager(Context context) {
    this.context = context;
  }

  /** Where the app asks the system for the manager (Context.getSystemService). */
  public static VirtualMachineManager from(Context context) {
    if (!present || context == null) {
      return null;
    }
    synchronized (managers) {
      Context key = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      VirtualMachineManager manager = managers.get(key);
      if (manager == null) {
        manager = new VirtualMachineManager(context);
        managers.put(key, manager);
      }
      return manager;
    }
  }

  public int getCapabilities() {
    return capabilities;
  }

  public synchronized VirtualMachine get(String name) {
    return vms.get(name);
  }

  public synchronized VirtualMachine importFromDescriptor(String name, VirtualMachineDescriptor descriptor) {
    if (vms.containsKey(name)) {
      // The platform throws VirtualMachineException here, not IllegalStateException.
      throw new IllegalStateException("VM with the name " + name + " already exists");
    }
    VirtualMachine vm = new VirtualMachine(context, name, descriptor.image);
    vms.put(name, vm);
    return vm;
  }

  public synchronized VirtualMachine getOrCreate(String name, VirtualMachineConfig config) {
    // An existing VM comes back whatever its config; the platform throws when the configs are
    // incompatible.
    VirtualMachine vm = vms.get(name);
    if (vm == null) {
      vm = new VirtualMachine(context, name, String.valueOf(config).getBytes());
      vms.put(name, vm);
    }
    return vm;
  }

  public synchronized void delete(String name) {
    VirtualMachine vm = vms.get(name);
    if (vm == null) {
      throw new IllegalStateException("VM " + name + " does not exist");
    }
    if (vm.getStatus() == VirtualMachine.STATUS_RUNNING) {
      throw new IllegalStateException("VM is running");
    }
    vm.markDeleted();
    vms.remove(name);
  }
}
