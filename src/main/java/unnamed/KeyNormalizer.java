/*
 * Gathers unrelated static helpers: creating a ProtoSession stub, remapping status codes, parsing
 * "id#value" keys, comparing cached package versions and searching a list of byte arrays by
 * content.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class KeyNormalizer {

    public static volatile ServiceRegistry registry;

    private KeyNormalizer() {}

    /** Creates a ProtoSession on the given channel. */
    public static ProtoSession create(
            ConnectionProvider grpcChannel) {
        return (ProtoSession) ProtoSession.newStub(new ProtoSessionFactory(), grpcChannel);
    }

    /** Maps 0 to 3, keeps 1 and 2, and maps anything else to 0. */
    public static int mapStatus(int frontendStatusCode) {
        // Examples: 0 returns 3, 1 returns 1, 2 returns 2, and 7 or -1 returns 0.
        if (frontendStatusCode != 0) {
            if (frontendStatusCode == 1) {
                return 1;
            } else if (frontendStatusCode != 2) {
                return 0;
            } else {
                return 2;
            }
        }
        return 3;
    }

    /** Parses "id#value"; returns null when the id part is missing or not an int. */
    public static final WestworldClassifierId parseKey(String key) {
        // Only the first two pieces are read. The first must convert to an int or the result is
        // null. The second, if present, goes through toDateValue; otherwise the value is null.
        List ah = OptionalUtils.split(key, new String[] {"#"}, 0, 6);
        String first = (String) CollectionUtils2.firstOrNull(ah);
        if (first != null) {
            Integer I = OptionalUtils.toIntOrNull(first);
            if (I != null) {
                String S = (String) CollectionUtils2.getOrNull(ah, 1);
                return new WestworldClassifierId(
                        I.intValue(),
                        S != null ? OptionalUtils.toDateValue(S) : null);
            }
        }
        return null;
    }

    public static final boolean isVersionChanged(CachedDigest cachedDigest, PackageInfo packageInfo) {
        // Returns true when either the long version code or the last-update time in milliseconds
        // differs from the package, so a change in only one still counts.
        return cachedDigest.longVersionCode != packageInfo.getLongVersionCode()
                || cachedDigest.lastUpdateTime.toEpochMilli() != packageInfo.lastUpdateTime;
    }

    public static final boolean containsBytes(List kotlinList, byte[] bytes) {
        // The getClass calls throw NullPointerException for a null list or array before any work
        // is done.
        kotlinList.getClass();
        bytes.getClass();
        if (!kotlinList.isEmpty()) {
            Iterator iterator = kotlinList.iterator();
            while (iterator.hasNext()) {
                // Arrays.equals compares contents, so a different array holding the same bytes
                // still matches.
                if (Arrays.equals((byte[]) iterator.next(), bytes)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both constructors only require a non-null registry and keep no state.
     */
    public KeyNormalizer(ServiceFactory serviceTypeRegistry, byte[] bytes) {
        Objects.requireNonNull(serviceTypeRegistry);
    }

    public KeyNormalizer(ServiceFactory serviceTypeRegistry) {
        Objects.requireNonNull(serviceTypeRegistry);
    }
}
