package unnamed;

/** The version a scanner reports as its checksum; the scanners' name for {@link DateValue}. */
public class ModelVersion extends DateValue {
    /**
     * The value goes to DateValue unchanged. PermissionClassifier reports version 1.
     */
    public ModelVersion(int value) {
        super(value);
    }
}
