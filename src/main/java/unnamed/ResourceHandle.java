package unnamed;

/** A resource a ResultBundle2 holds open until it is closed. */
public interface ResourceHandle {
    /**
     * Ends the hold the ResultBundle2 keeps on the resource.
     */
    void close();
}
