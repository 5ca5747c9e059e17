/*
 * Answers two PackageManager questions: which package installed a given package, and what a
 * package's info and signing-certificate digest are. The config picks which installer API is
 * asked.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import unnamed.AppOpsSettings as ScanConfig

public open class ModelScheduler(
    private val context: Context,
    private val signatureReader: SignatureReader,
    private val config: ScanConfig
) : PackageLookup {

    final override fun resolvePackageName(packageName: String): String? {
        // The initiating package is preferred, and when it is null the installing package, which
        // may itself be null, is returned with a warning.
        if (config.useInstallSourceInfo()) {
            val installSourceInfo = context.packageManager.getInstallSourceInfo(packageName)
            val initiatingPackageName = installSourceInfo.initiatingPackageName
            if (initiatingPackageName == null) {
                logger.atWarning().withSiteId(176).log(
                    "Package: %s has null initiating name, falling back to installing package name: %s",
                    packageName, installSourceInfo.installingPackageName)
                return installSourceInfo.installingPackageName
            }
            return initiatingPackageName
        } else {
            // Otherwise the installer comes from getInstallerPackageName.
            return context.packageManager.getInstallerPackageName(packageName)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    final override suspend fun fetchPackageInfo(packageName: String): ResolvedPackage {
        // Throws NameNotFoundException when the package is not installed.
        val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signatureBytes = signatureReader.computeDigest(packageInfo)
        return ResolvedPackage(packageInfo, signatureBytes)
    }

    public companion object {
        private val logger: Logger = Logger.forClassName("buw")
    }
}
