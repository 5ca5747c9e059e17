// Stand-in for Guava's ListenableFuture under the name the pack manager's steps use.
package unnamed;

public interface AsyncResult extends ListenableFuture {}
