/*
 * Listener callback that reports a failure to the AppOpHistory it receives, using the manifest,
 * name and sync metadata fixed at construction.
 */
package unnamed;

public final class NotifyCallback implements ListenerCallback {
    public final SuperPackManifest key;
    public final String name;
    public final SyncMetadata meta;

    public NotifyCallback(SuperPackManifest key, String name, SyncMetadata meta) {
        this.key = key;
        this.name = name;
        this.meta = meta;
    }

    @Override
    public void accept(Object o) {
        AppOpHistory history = (AppOpHistory) o;
        history.recordFailure(key, name, meta);
    }
}
