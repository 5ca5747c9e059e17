// Stand-in for the pack manager's event that a stored file was released.
package unnamed;

public final class FileReleasedEvent {
    public final ResourceKey key;
    public final int reason;

    public FileReleasedEvent(ResourceKey key, int reason) {
        this.key = key;
        this.reason = reason;
    }
}
