// Stand-in for WorkManager's WorkGenerationalId: a work spec id and its generation.
package unnamed;

/**
 * Equality here is by reference, unlike WorkManager's data class, which compares id and
 * generation.
 */
public final class TaskSpec {
    public final String id;
    public final int generation;

    public TaskSpec(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
