/*
 * Builds a value from a BuilderSource; any other input fails the cast, and null throws.
 */
package unnamed;

public final class ResultExtractor implements EventFilter {
  @Override
  public final Object extract(Object raw) {
    BuilderSource source = (BuilderSource) raw;
    source.getClass();
    return source.build();
  }
}
