package unnamed;

public final class FieldPair {
    public final Object first;
    public final AppOpHistory second;
    
    /**
     * Holds the flags and an AppOpHistory, but exposes both fields as plain Object.
     */
    public FieldPair(final AppOpsSettings first, final AppOpHistory second) {
        this.first = first;
        this.second = second;
    }
}
