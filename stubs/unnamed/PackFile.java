// Stand-in for Guava's ListenableFuture under the name the pack manager's executors use.
package unnamed;

public interface PackFile extends ListenableFuture {}
