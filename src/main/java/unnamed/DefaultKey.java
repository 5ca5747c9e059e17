package unnamed;

import android.content.Context;

/**
 * The key protections are loaded with when their spec names none: random bytes made once per app
 * process, so the code holds no key and no two devices share one.
 */
public final class DefaultKey implements ModelSource {
  public static final Logger LOG = Logger.forTag("chn");
  public static final ByteString KEY = ByteString.copyFrom(newKey());
  private final Context context;

  public DefaultKey(Context context) {
    this.context = context;
  }

  private static byte[] newKey() {
    byte[] key = new byte[32];
    new java.security.SecureRandom().nextBytes(key);
    return key;
  }

  public final ByteString get() {
    return KEY;
  }

  @Override
  public ByteString publicKey() {
    return KEY;
  }

  @Override
  public byte[] decrypt(ByteString note, ByteString key) {
    byte[] sealed = note.toByteArray();
    try {
      byte[] aesKey = java.security.MessageDigest.getInstance("SHA-256").digest(key.toByteArray());
      javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(aesKey, "AES"),
          new javax.crypto.spec.GCMParameterSpec(128, sealed, 0, 12));
      return cipher.doFinal(sealed, 12, sealed.length - 12);
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException("Cannot open protection note", e);
    }
  }
}
