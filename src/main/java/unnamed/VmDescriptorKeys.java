package unnamed;

import android.os.Build;
import android.system.virtualmachine.VirtualMachineDescriptor;

/** Binary header key carrying a VirtualMachineDescriptor (unsupported below API 34). */
public final class VmDescriptorKeys {
    /**
     * The creator is chosen once, at class initialization. Below API 34 the key still exists, but
     * reading its value throws UnsupportedOperationException.
     */
    public static final HeaderConstants vmDescriptorKey =
            Preconditions2.parcelableKey(
                    "vm-descriptor-bin",
                    Build.VERSION.SDK_INT >= 34
                            ? VirtualMachineDescriptor.CREATOR
                            : new UnsupportedCreator());

    static {
        // Reading the field makes sure DefaultValues is initialized.
        DefaultValues defaults = DefaultValues.DEFAULT;
    }
}
