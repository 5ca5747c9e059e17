// Stand-in for Guava's SettableFuture under the name the pack manager's downloads use (see SettableFuture).
package unnamed;

public class SettableAsyncResult extends SettableFuture {}
