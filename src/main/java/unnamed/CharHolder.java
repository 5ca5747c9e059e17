package unnamed;

/**
 * A catch-all holder of the first commit. Over an ActivityKeyHolder it is the activity
 * component's keyed binding (ActivityProvider); with no value it is the app component's memoized
 * session manager (ServiceFactory kind 92).
 */
public final class CharHolder {
    public final ActivityKeyHolder keyHolder;

    public CharHolder(ActivityKeyHolder keyHolder) {
        this.keyHolder = keyHolder;
    }

    /**
     * The char array is ignored. keyHolder is null here, so users of this form must not read it.
     */
    public CharHolder(char[] unused) {
        this.keyHolder = null;
    }
}
