/*
 * Validated pair of a compressed size and an entry name; create checks the name and rejects a
 * negative size, and the other factories go through it.
 */
package unnamed;

public final class CompressedEntry {
    public final long compressedSize;
    public final String name;

    private CompressedEntry(long compressedSize, String name) {
        this.compressedSize = compressedSize;
        this.name = name;
    }

    public static CompressedEntry create(long size, String name) {
        NameChecks.checkName(name);
        PackUtils.checkNotNegative("compressedSize", size);
        return new CompressedEntry(size, name);
    }

    public static CompressedEntry fromManifest(PackManifest manifest) {
        return create(manifest.getCompressedSize(), manifest.getEntryName());
    }

    /**
     * Sends a zero size and a null name through the same checks as create.
     */
    public static CompressedEntry empty() {
        return create(0L, null);
    }
}
