// Stand-in for the job constraints of WorkManager (Constraints) and of the pack download scheduler: what must hold
// before a job runs. ConstraintsValue is the one implementation.
package unnamed;

public abstract class Constraints {
    /** No constraint at all. */
    public static final Constraints NONE = builder().build();

    public static ConstraintsBuilder builder() {
        return new ConstraintsBuilder();
    }
}
