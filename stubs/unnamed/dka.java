// Stand-in for Guava's Function under its R8 name (a = apply).
package unnamed;

public interface dka {
  Object a(Object input);
}
