// Stand-in for the pack manager's file key: a pack directory and a file name in it.
package unnamed;

import java.util.Objects;

public final class ResourceKey {
    public final String directory;
    public final String fileName;

    public ResourceKey(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey
                && directory.equals(((ResourceKey) other).directory)
                && fileName.equals(((ResourceKey) other).fileName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(directory, fileName);
    }

    @Override
    public String toString() {
        return directory + "/" + fileName;
    }
}
