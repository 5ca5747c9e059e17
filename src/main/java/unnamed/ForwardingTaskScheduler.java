/*
 * Routes TaskScheduler calls to one of several delegate schedulers kept in an ordered list of
 * ComponentStore pairs, each pairing a scheduler with a Condition. cancel, onFinished and
 * scheduleWithDelay all go through pickScheduler, which takes the first pair whose Condition
 * matches the params, whereas supports asks the delegates themselves. Equality, hashing and
 * toString depend only on that list.
 */
package unnamed;

/** A {@link TaskScheduler} which forwards each call to the first scheduler whose condition matches the params. */
public final class ForwardingTaskScheduler implements TaskScheduler {

    /**
     * In each element, primary is the TaskScheduler and secondary its Condition; earlier entries
     * win when several Conditions match.
     */
    public final FixedList schedulers;

    public ForwardingTaskScheduler() {
        throw null;
    }

    @Override
    public final void cancel(RunRequest params) {
        pickScheduler(params).cancel(params);
    }

    @Override
    public final void onFinished(RunRequest params) {
        pickScheduler(params).onFinished(params);
    }

    @Override
    public final void scheduleWithDelay(RunRequest params, int jitterSeconds) {
        pickScheduler(params).scheduleWithDelay(params, jitterSeconds);
    }

    /**
     * Because this checks each delegate's own supports rather than its Condition, it can return
     * true for params that pickScheduler would still reject.
     */
    @Override
    public final boolean supports(RunRequest params) {
        ArrayFixedList schedulers = (ArrayFixedList) this.schedulers;
        for (int i = 0; i < schedulers.size; i++) {
            ComponentStore scheduler = (ComponentStore) schedulers.get(i);
            if (((TaskScheduler) scheduler.primary).supports(params)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list or no matching Condition throws IllegalArgumentException, so the three
     * forwarding methods fail the same way.
     */
    private TaskScheduler pickScheduler(RunRequest params) {
        ArrayFixedList schedulers = (ArrayFixedList) this.schedulers;
        for (int i = 0; i < schedulers.size; i++) {
            ComponentStore scheduler = (ComponentStore) schedulers.get(i);
            if (((Condition) scheduler.secondary).matches(params)) {
                return (TaskScheduler) scheduler.primary;
            }
        }
        throw new IllegalArgumentException("No scheduler found for params: " + String.valueOf(params));
    }

    public ForwardingTaskScheduler(FixedList schedulers) {
        this.schedulers = schedulers;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ForwardingTaskScheduler) {
            ForwardingTaskScheduler that = (ForwardingTaskScheduler) o;
            return HashUtils.equal(this.schedulers, that.schedulers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only schedulers, as equals does, so equal instances get equal hash codes.
        return this.schedulers.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ForwardingTaskScheduler{schedulers=" + String.valueOf(this.schedulers) + "}";
    }
}
