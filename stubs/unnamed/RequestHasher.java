// Stand-in for Guava's Hashing.sha256() under the name the blob fetcher uses: INSTANCE hashes an
// object's funnelled bytes with SHA-256.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RequestHasher {
    public static final RequestHasher INSTANCE = new RequestHasher();

    private RequestHasher() {}

    public HashResult hashBytes(byte[] bytes) {
        try {
            return new HashResult(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public HashResult hashObject(Object object, Funnel funnel) {
        return hashBytes(funnel.funnel(object));
    }
}
