package unnamed;

public final class FieldPair {
    public final Object first;
    public final Object second;
    
    /**
     * Holds an EntryKey and an AppOpHistory, but exposes both fields as plain Object.
     */
    public FieldPair(final EntryKey first, final AppOpHistory second) {
        this.first = first;
        this.second = second;
    }
}
