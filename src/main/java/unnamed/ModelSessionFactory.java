package unnamed;

import android.content.pm.PackageInfo;

/**
 * Opens a model session for one package: the session runs the scanners registered on it over the
 * package and its certificate digest. instance is what the factory was made over.
 */
public interface ModelSessionFactory {
    PackageOpsSession createSession(PackageInfo packageInfo, byte[] certificateDigest);

    /**
     * Returns the object the factory was built over, not a session.
     */
    Object getInstance();
}
