// Stand-in for Guava's AsyncFunction as the pack manager names it: merge(input) gives a future.
package unnamed;

public interface BiFunction {
  PackFile merge(Object input);
}
