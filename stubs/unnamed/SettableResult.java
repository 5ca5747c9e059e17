// Stand-in for Guava's TrustedFuture as MiscUtils.callAsync completes it.
package unnamed;

public final class SettableResult extends SettableFuture {}
