/*
 * Forwards a delivery outcome to the AppOpHistory passed to accept. Mode 0 records an entry for
 * the stored qualified name and manifest, and any other mode records a failure for a manifest
 * rebuilt from the stored key string and count. Each constructor fills the shared fields with
 * different types, so it must be paired with its matching mode or the casts throw.
 */
package unnamed;

public final class DeliveryCallback implements ListenerCallback {
    private final int mode;
    public final Object value;

    public final Object key;
    public final String label;
    public final int count;

    public DeliveryCallback(QualifiedName qn, PackManifest manifest, String status, int count, int mode) {
        this.mode = mode;
        this.value = qn;
        this.key = manifest;
        this.label = status;
        this.count = count;
    }

    public DeliveryCallback(String key, int versionNumber, String message, SyncMetadata metadata, int mode) {
        this.mode = mode;
        this.key = key;
        this.count = versionNumber;
        this.label = message;
        this.value = metadata;
    }

    @Override
    public void accept(Object o) {
        if (mode != 0) {
            AppOpHistory cb = (AppOpHistory) o;
            int versionNumber = this.count;
            cb.recordFailure(SuperPackManifest.create((String) key, versionNumber), label, (Throwable) value);
            return;
        }
        // A count of exactly 1 marks this as the last entry, so a count of 3 gives last = false.
        boolean last = count == 1;
        AppOpHistory cb1 = (AppOpHistory) o;
        SuperPackManifest superPackManifest = ((PackManifest) key).toSuperPackManifest();
        String str = label;
        QualifiedName qn = (QualifiedName) value;
        cb1.recordEntry(qn, superPackManifest, str, last);
    }
}
