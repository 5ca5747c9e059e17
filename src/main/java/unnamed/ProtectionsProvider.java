package unnamed;

import kotlin.coroutines.Continuation;

/**
 * ClassificationService implements this by sending each call to a local or remote provider.
 */
public interface ProtectionsProvider extends Delayer, ProtectionsSerializer {
  Object handleRequest(ProtectionsSpec spec, Continuation continuation);
}
