package unnamed

/** protobuf-lite's ExtensionRegistryLite accessor under the name the components loader uses. */
object ExtensionRegistryLite {
    /** The empty registry (the messages here declare no extensions). */
    @JvmStatic
    fun a(): ExtensionRegistry = ExtensionRegistry.getEmptyRegistry()
}

/** The package's components, read once per scan step by the components provider. */
@Suppress("UNCHECKED_CAST")
suspend fun ScanStep.loadComponents(provider: PackageComponentsProvider): PackageComponents =
    apply(provider as AppClassifier<PackageComponents>)
