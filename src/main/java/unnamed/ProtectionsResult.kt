package unnamed

/** Protections loaded by a provider, with the provider that holds them. */
class ProtectionsResult(
  val provider: ProtectionsProvider,
  val loadedProtections: LoadedProtections,
  val shouldFallback: ByteString?,
)
