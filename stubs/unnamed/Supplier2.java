// Stand-in for Guava's Supplier under another name (see Supplier).
package unnamed;

public interface Supplier2 extends Supplier {}
