// Stand-in for Tink's Aead primitive: authenticated encryption with associated data.
package unnamed;

public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData);

    byte[] decrypt(byte[] ciphertext, byte[] associatedData);
}
