package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The Continuation parameter makes serialize a suspending call in Kotlin form.
 */
public interface ProtectionsSerializer {
   Object serialize(PersephoneProtections protections, Continuation continuation);
}
