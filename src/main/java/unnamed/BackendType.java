/*
 * Three backend kinds; ProtoUtil.toCodeValue turns their ordinals 0, 1 and 2 into codes 1, 2 and
 * 3.
 */
package unnamed;

public enum BackendType {
    UNSPECIFIED,
    JNI,
    PKVM;

    static {
        CollectionUtils2.touch(values());
    }
}
