// Stand-in for WorkManager's SystemIdInfo: the system job id given to one generation of a work spec.
package unnamed;

public final class IndexedTask {
    public final String id;
    public final int generation;
    public final int index;

    public IndexedTask(String id, int generation, int index) {
        this.id = id;
        this.generation = generation;
        this.index = index;
    }
}
