// Stand-in for the outcome of a renamed library's select clause.
package unnamed;

public interface SelectionResult {}
