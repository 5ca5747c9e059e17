/*
 * Maps an enum to its constant name. Mode 0 casts the value to Device, and any other mode casts it
 * to SdkInfo.
 */
package unnamed;

public final class EnumNameMapper implements SqlCallable {
    private final int mode;

    public EnumNameMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 0) {
            return ((SdkInfo) obj).name();
        }
        return ((Device) obj).name();
    }
}
