package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

import java.util.List;
import java.util.Map;

/// Holds two references and runs one of several callbacks on them.
public final class PendingRequestCleanup {

    /**
     * What key and owner hold depends on the constructor used, and each method casts them to
     * different types. The constructor therefore has to match the method that will be called.
     */
    public final Object key;
    public final Object owner;

    public PendingRequestCleanup() {
        throw null;
    }

    public PendingRequestCleanup(Object owner, Constraints key) {
        this.owner = owner;
        this.key = key;
    }

    /**
     * Stores (o, p1) as (owner, key). The byte[] overload below swaps them to (key, owner), and
     * its tag only selects that overload.
     */
    public PendingRequestCleanup(Object o, Object p1) {
        this.key = p1;
        this.owner = o;
    }

    public PendingRequestCleanup(Object o, Object p1, byte[] overloadTag) {
        this.key = o;
        this.owner = p1;
    }

    /**
     * p1 is only null-checked and not stored. key gets p2 and owner gets p3.
     */
    public PendingRequestCleanup(FetchTask p1, FetchFailureReporter p2, String p3) {
        super();
        this.key = p2;
        this.owner = p3;
        Objects.requireNonNull(p1);
    }

    /**
     * Here key must be a ResultSelector and owner a ResultCallback. A non-matching value still
     * completes the callback, with NoSelection.INSTANCE.
     */
    public final void onResult(Object value) {
        ResultSelector selector = (ResultSelector) this.key;

        SelectionResult selection;
        if (selector.matches(value)) {
            int index = selector.index();
            selection = new IndexedSelection(index);
        } else {
            selection = NoSelection.INSTANCE;
        }
        ((ResultCallback) this.owner).set(selection);
    }

    /**
     * The owner is completed with the error before the warning is logged and training is restarted
     * on key.
     */
    public final void onFailure(Throwable error) {
        ((kotlin.coroutines.Continuation) this.owner).resumeWith(kotlin.ResultKt.createFailure(error));
        LogMessage logEntry = (LogMessage) FederatedTrainingScheduler.logger.atWarning();
        logEntry = (LogMessage) logEntry.withCause(error).withSiteId(112);
        logEntry.log("Training schedule failed");
        ((FederatedTrainingScheduler) this.key).startTraining(102);
    }

   /**
    * owner must be a ResultRegistry and key a String. The request-code maps are kept while the key
    * is still launched, and the callback, both saved-result stores and the key's lifecycle entry are
    * cleared either way.
    */
   public final void cleanup() {
      ResultRegistry registry = (ResultRegistry) this.owner;
      List keyList = registry.launchedKeys;
      Object requestKey = this.key;

      if (!keyList.contains(requestKey)) {
         // Key is not launched: drop its request code mapping
         Integer registrationNumber = (Integer)registry.requestCodesByKey.remove(requestKey);
         if (registrationNumber != null) {
            // Both directions of the request-code mapping are removed together so they stay in
            // step.
            registry.keysByRequestCode.remove(registrationNumber);
         }
      }

      registry.callbacks.remove(requestKey);

      // Remove from pending results
      Map pendingResults = registry.pendingResults;
      if (pendingResults.containsKey(requestKey)) {
         Log.w("ActivityResultRegistry", "Dropping pending result for request " + (String) requestKey + ": " +
                 pendingResults.get(requestKey));
         pendingResults.remove(requestKey);
      }

      // Remove from saved results (Bundle)
      Bundle savedResults = registry.savedResults;
      String requestName = (String) requestKey;
      if (savedResults.containsKey(requestName)) {
         Log.w("ActivityResultRegistry", "Dropping pending result for request " + requestName + ": " +
                 (ResultPayload) HashUtils.getParcelable(savedResults, requestName, ResultPayload.class));
         savedResults.remove(requestName);
      }

      if ((LifecycleEntry) registry.lifecycleEntries.get(requestKey) != null) {
         registry.lifecycleEntries.remove(requestKey);
      }
   }

}
