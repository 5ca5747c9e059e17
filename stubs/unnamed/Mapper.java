// Stand-in for Guava's Function under the name the pack manager's visitors use.
package unnamed;

public interface Mapper {
  Object apply(Object input);
}
