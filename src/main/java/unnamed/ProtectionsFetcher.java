/*
 * Suspending contract for fetching protections for a RequestKey, with an EventFilter transform,
 * string parameters and three boolean options; the result is returned as Object.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ProtectionsFetcher {
   Object fetch(RequestKey request, EventFilter transform, Map<String, String> params, boolean firstOption, boolean secondOption, boolean thirdOption, Continuation continuation);
}
