// Stand-in for the pack manager's per-pack logging options: the three counts its stats atoms carry.
package unnamed;

public final class EntryOptions {
    public static final EntryOptions DEFAULT_OPTIONS = new EntryOptions(0, 0, 0);
    public final int primaryCount;
    public final int secondaryCount;
    public final int tertiaryCount;

    public EntryOptions(int primaryCount, int secondaryCount, int tertiaryCount) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.tertiaryCount = tertiaryCount;
    }
}
