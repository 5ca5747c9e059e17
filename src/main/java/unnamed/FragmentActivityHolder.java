package unnamed;

/**
 * The activity component's binding of its activity as a FragmentActivity (ag). ActivityProvider
 * makes it only for an activity that is one.
 */
public final class FragmentActivityHolder {
    /**
     * Never holds another activity type, since ActivityProvider builds this only for one.
     */
    public final ag activity;

    public FragmentActivityHolder(ag activity) {
        this.activity = activity;
    }
}
