package unnamed

/** The work handlers' executor options, under the name PackageUninstallResponder returns them by. */
typealias DefaultExecutorOptions = ExecutorOptions

/** A lazy value read the way a supplier is, as CertBloomFilterHolder.bloomFilter is. */
fun <T> kotlin.Lazy<T>.get(): T = value
