// Stand-in for the pack manager's describer: the text a value is logged as.
package unnamed;

public interface Describer {
  Object describe(Object value);
}
