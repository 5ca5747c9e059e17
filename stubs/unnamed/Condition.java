// Stand-in for the pack manager library's scheduler condition: whether a scheduler takes a request.
package unnamed;

public interface Condition {
  boolean matches(RunRequest params);
}
