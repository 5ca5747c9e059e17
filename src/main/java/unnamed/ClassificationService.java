/*
 * Routes protection work between a local provider and an optional remote provider, and itself
 * serves as a ProtectionsProvider. handleRequest and serialize go through select, which sends a
 * labelled PersephoneProtections to the remote provider and everything else to the local one.
 * check uses the remote provider only when its flag is true and a remote provider exists.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;

public final class ClassificationService implements ProtectionsProvider {
  private static final Logger logger = Logger.getLogger("chr");
  private final ProtectionsProvider local;
  private final ProtectionsProvider remote;

  public ClassificationService(ProtectionsProvider local, ProtectionsProvider remote) {
    this.local = local;
    this.remote = remote;
    new ConcurrentHashMap<>();
  }

  private final ProtectionsProvider select(ProtectionsSpec spec) {
    // A labelled PersephoneProtections can only be served remotely: with no remote provider,
    // select throws IllegalStateException instead of falling back to the local provider.
    if (spec instanceof PersephoneProtections) {
      PersephoneProtections casted = (PersephoneProtections) spec;
      if (casted.label != null) {
        ProtectionsProvider remote = this.remote;
        if (remote != null) {
          return remote;
        }
        throw new IllegalStateException("VM unavailable for loading protections");
      }
    }
    return this.local;
  }

  @Override
  public final Object check(boolean flag, Continuation continuation) {
    // A true flag with no remote provider is logged with code 227, and the call still goes on to
    // the local provider.
    if (flag) {
      ProtectionsProvider remote = this.remote;
      if (remote == null) {
        Logger.Api api = logger.atLevel();
        ((Logger.Api) api.withCode(227)).log("Secure classification service is null and VM flag is enabled. If the API level is correct, this may indicate that the module (virtual_machine_classification_hilt_module) is not installed.");
      }
    }
    ProtectionsProvider remote = this.remote;
    // For example, with flag false the call goes to the local provider even when a remote one is
    // present; with flag true and remote null it also goes to the local provider, after the log
    // above.
    if (true != flag) {
      remote = null;
    }
    return (remote == null ? this.local : remote).check(flag, continuation);
  }

  @Override
  public final Object handleRequest(ProtectionsSpec spec, Continuation continuation) {
    return select(spec).handleRequest(spec, continuation);
  }

  @Override
  public final Object serialize(PersephoneProtections protections, Continuation continuation) {
    return select(protections).serialize(protections, continuation);
  }
}
