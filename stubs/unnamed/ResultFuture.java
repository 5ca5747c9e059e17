// Stand-in for Guava's ListenableFuture under the name the pack download client gives its result.
package unnamed;

public interface ResultFuture extends ListenableFuture {}
