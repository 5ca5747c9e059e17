/*
 * Extends PackBase with opening a pack's file and looking up its compressed entry.
 */
package unnamed;

import java.io.File;

public interface PackSource extends PackBase {
    PackFile openPack(PackManifest info,PackInfo entry,File file);

    CompressedEntry getEntry(PackManifest manifest);
}
