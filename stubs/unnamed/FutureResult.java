// Stand-in for Guava's ListenableFuture under the name the pack cleanup uses.
package unnamed;

public interface FutureResult extends ListenableFuture {}
