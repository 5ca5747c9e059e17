/*
 * Enumerates five system event types, each with an int code equal to its ordinal plus one.
 */
package unnamed;

public enum SystemEventType {
    HANDLE_PACKAGES_CHANGED(1),
    UNINSTALL_PACKAGE(2),
    HANDLE_UNINSTALL_RESPONSE(3),
    HANDLE_SAFETY_CENTER_DISMISSAL(4),
    HANDLE_CONTENT_PROTECTION(5);
    
    public final int code;

    static {
        fwx.aA(values());
    }

    private SystemEventType(int i) {
        this.code = i;
    }
}
