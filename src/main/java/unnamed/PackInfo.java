package unnamed;

public abstract class PackInfo {
    public abstract PackOptions getManifest();

    public abstract int getPackIndex();

    public abstract int getEntryCount();

    public abstract int getOffset();
    public abstract int getFileCount();
    public abstract int getFlags();

    /**
     * Returns true if {@link #getFileCount()} is 1, false if it is 2, otherwise the default value.
     *
     * @param defaultValue default value
     * @return whether enabled
     */
    public final boolean isEnabledOr(boolean defaultValue) {
        switch(getFileCount()) {
          case 1:
            return true;
          case 2:
            return false;
          default:
            return defaultValue;
        }
    }

    /**
     * Braced summary of counts, then flags, then options. getManifest must not return null here.
     */
    @Override public String toString() {
        return "{" + PackUtils.formatCounts(getFileCount(), getEntryCount(), getPackIndex(), getOffset())
          + ", " + PackUtils.formatFlags(getFlags()) + ", p " + getManifest().toString() + "}";
    }

    /** isEnabledOr under the name the download task reads the unmetered-network flag by. */
    public final boolean isWifiOnly(boolean defaultValue) {
        return isEnabledOr(defaultValue);
    }

    /**
     * Shared instance with default options and every count, offset and flag set to zero.
     */
    public static final PackInfo EMPTY =
      new SyncConfig(PackOptions.DEFAULT, 0, 0, 0, 0, 0);
}
