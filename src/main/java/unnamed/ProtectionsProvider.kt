package unnamed

/**
 * ClassificationService implements this by sending each call to a local or remote provider.
 */
interface ProtectionsProvider : Delayer, ProtectionsSerializer {
  /**
   * The result is untyped; callers cast it, as ProtectionsSession does to ClassificationClient for
   * an empty request.
   */
  suspend fun handleRequest(spec: ProtectionsSpec): Any?
}
