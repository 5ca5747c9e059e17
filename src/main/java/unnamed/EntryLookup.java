package unnamed;

/** Finds what is stored for a tracked pack entry; null (or a future of null) when nothing is. */
public interface EntryLookup {
    /**
     * Callers must check both a null result and a future completing with null.
     */
    Object lookup(TrackedEntry entry);
}
