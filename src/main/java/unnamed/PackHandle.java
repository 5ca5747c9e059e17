/*
 * Pairs an open PackFolder with its manifest; duplicate opens a separate copy of the folder that
 * shares the manifest, and each handle closes only its own folder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PackHandle implements PackCloseable {
    public final PackFolder source;
    public final PackManifest manifest;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public PackHandle(PackFolder source, PackManifest manifest) {
        this.source = source;
        this.manifest = manifest;
    }

    @Override public PackHandle duplicate() {
        PackUtils.checkNotClosed(closed.get());
        return new PackHandle(this.source.duplicate(), this.manifest);
    }

    @Override public void close() {
        // getAndSet makes close idempotent even under races: only the first caller sees false and
        // closes the source.
        if (this.closed.getAndSet(true)) {
            return;
        }
        source.close();
    }

    /**
     * Equality and hash use only the manifest, so handles over different folders with equal
     * manifests are equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PackHandle)) {
            return false;
        }

        PackHandle p = (PackHandle) o;
        if (manifest != null) {
            return manifest.equals(p.manifest);
        }

        return p.manifest == null;
    }

    @Override public int hashCode() {
        if (manifest != null) {
            return manifest.hashCode();
        }

        return 0;
    }

    @Override public String toString() {
        return this.source.toString();
    }
}
