// Stand-in for Guava's Predicates: the predicate that accepts everything.
package unnamed;

public final class Predicates {
  public static final Predicate2 ALWAYS_TRUE =
      new Predicate2() {
        @Override
        public boolean test(Object input) {
          return true;
        }
      };

  private Predicates() {}
}
