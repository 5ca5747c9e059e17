package unnamed;

/**
 * The activity key of an activity component: the optional activity (dkh), present when the
 * component was made for one.
 */
public final class ActivityKeyHolder {
    public final dkh activityKey;

    /**
     * Only the key is kept. The second argument is ignored.
     */
    public ActivityKeyHolder(dkh activityKey, Object unused) {
        this.activityKey = activityKey;
    }
}
