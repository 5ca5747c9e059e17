// Stand-in for Guava's Predicate, implemented under three method names (test, accepts,
// matches): an implementation overrides one, and each name reaches it.
package unnamed;

public interface Predicate2 {
  /**
   * If none of the three is overridden, each call recurses until StackOverflowError.
   */
  default boolean test(Object input) {
    return accepts(input);
  }

  default boolean accepts(Object input) {
    return matches(input);
  }

  default boolean matches(Object input) {
    return test(input);
  }
}
