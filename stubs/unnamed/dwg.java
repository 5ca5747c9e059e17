// Stand-in for Guava's HashFunction under its R8 name (b = hashBytes).
package unnamed;

public interface dwg {
  dwf b(byte[] input);
}
