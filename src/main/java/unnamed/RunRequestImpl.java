package unnamed;

/**
 * The value class behind RunRequest: the constraints and whether the run is in the foreground.
 */
final class RunRequestImpl extends RunRequest {
    private final Constraints constraints;
    private final boolean runInForeground;

    RunRequestImpl(Constraints constraints, boolean runInForeground) {
        this.constraints = constraints;
        this.runInForeground = runInForeground;
    }

    @Override
    public final Constraints getConstraints() {
        return constraints;
    }

    @Override
    public final boolean isRunInForeground() {
        return runInForeground;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any RunRequest with equal constraints and foreground flag counts as equal, not only this
        // class; hashCode must agree with that.
        if (!(obj instanceof RunRequest)) {
            return false;
        }
        RunRequest other = (RunRequest) obj;
        return constraints.equals(other.getConstraints()) && runInForeground == other.isRunInForeground();
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode of true and false, so equal requests always hash
        // equal.
        return (constraints.hashCode() ^ 1000003) * 1000003 ^ (runInForeground ? 1231 : 1237);
    }
}
