/*
 * Supplies one of two objects through a(), chosen by the index fixed at construction. Index 0
 * reads the activity key from the ActivityComponent and uses Preconditions3 to check that a held
 * key value is an mu. It then returns a CharHolder wrapping an ActivityKeyHolder for that key. Any
 * other index wraps the component's activity in a dkh and returns a FragmentActivityHolder around
 * its value. Each successful call builds a new holder.
 */
package unnamed;

final class ActivityProvider implements fea {
    private final ActivityComponent source;
    /**
     * 0 selects the activity-key path; every other value selects the activity path.
     */
    private final int index;

    public ActivityProvider(ActivityComponent params, int index) {
        this.source = params;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch(index) {
            case 0:
                ActivityComponent component = source;
                // The activityComponent provider, getActivityKey and the session manager provider
                // are queried in this order before the result is built; only activityKey, read
                // first, goes into the holder.
                FragmentActivityHolder firstHolder = (FragmentActivityHolder)component.activityComponent.a();
                dkh activityKey = component.getActivityKey();
                FragmentActivityHolder secondHolder = (FragmentActivityHolder)component.activityComponent.a();
                CharHolder sessionManager = (CharHolder)component.appComponent.sessionManagerProvider.a();
                dkh checkedKey = component.getActivityKey();
                FragmentActivityHolder thirdHolder = (FragmentActivityHolder)component.activityComponent.a();
                // When the key holds a value, Preconditions3.checkState is given the result of checking that the value
                // is an mu.
                if(checkedKey.b()) {
                    Preconditions3.checkState(checkedKey.a() instanceof mu);
                }
                ActivityKeyHolder keyHolder = new ActivityKeyHolder(activityKey, null);
                return new CharHolder(keyHolder);
            default:
                // Reads the activity stored on the component at call time; a null activity becomes
                // djl.a and any other activity is passed to dkh.c.
                Object ac = source.activity;
                dkh wrapped;
                try {
                    if(ac == null) {
                        wrapped = djl.a;
                        ac = wrapped;
                    } else {
                        wrapped = dkh.c(ac);
                        ac = wrapped;
                    }
                } catch(ClassCastException e) {
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: ".concat(String.valueOf(String.valueOf(ac))), e);
                }
                // Only when b() on the wrapped value reports true is its value cast to ag and
                // returned inside a new FragmentActivityHolder.
                if(wrapped.b())
                    return new FragmentActivityHolder(((ag)wrapped.a()));
                throw null;
        }
    }
}
