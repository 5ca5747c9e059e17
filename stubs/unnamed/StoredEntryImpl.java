// Stand-in for the pack manager's stored file entry: the file and the owner it was stored for.
package unnamed;

import java.io.File;

public final class StoredEntryImpl {
    public final File file;
    public final Object owner;

    public StoredEntryImpl(File file, Object owner) {
        this.file = file;
        this.owner = owner;
    }
}
