package unnamed

/**
 * serialize is a suspending call. The pVM client names it hashProtections: each name falls back
 * on the other, so an implementation overrides one of them.
 */
interface ProtectionsSerializer {
   /**
    * An implementation must override one of the two; with neither, each calls the other until the
    * stack overflows.
    */
   suspend fun serialize(protections: PersephoneProtections): Any? = hashProtections(protections)

   suspend fun hashProtections(protections: PersephoneProtections): ByteArray? =
      serialize(protections) as ByteArray?
}
