// Stand-in for Tink's KeysetHandle over one AES-256-GCM key: getPrimitive gives its Aead (12-byte IV
// followed by the ciphertext and tag, as Tink's AES-GCM output without the key prefix).
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeysetHandle {
    private final byte[] key;

    KeysetHandle(byte[] key) {
        this.key = key;
    }

    public <T> T getPrimitive(PrimitiveRegistry registry, Class<T> primitive) {
        if (primitive != Aead.class) {
            throw new IllegalArgumentException("No primitive " + primitive.getName());
        }
        return primitive.cast(new Aead() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                byte[] sealed = run(Cipher.ENCRYPT_MODE, iv, plaintext, associatedData);
                byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
                System.arraycopy(sealed, 0, out, iv.length, sealed.length);
                return out;
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
                byte[] iv = Arrays.copyOf(ciphertext, 12);
                return run(Cipher.DECRYPT_MODE, iv, Arrays.copyOfRange(ciphertext, 12, ciphertext.length), associatedData);
            }
        });
    }

    private byte[] run(int mode, byte[] iv, byte[] input, byte[] associatedData) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            if (associatedData != null) {
                cipher.updateAAD(associatedData);
            }
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
