// Stand-in for Guava's Funnel: how an object is fed into a hash, here as its bytes.
package unnamed;

public interface Funnel {
    /**
     * Returns the bytes; Guava's funnel instead writes into a PrimitiveSink and returns nothing.
     */
    byte[] funnel(Object from);
}
