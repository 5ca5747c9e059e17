/*
 * Clears the status of a SafetySourceData.Builder received as Object and returns Unit.
 */
package unnamed;

import android.safetycenter.SafetySourceData;
import kotlin.Unit;

public final class ClearStatusAction implements EventFilter {
    @Override
    public final Object invoke(Object x) {
        SafetySourceData.Builder builder = (SafetySourceData.Builder) x;
        // Fails with NullPointerException right here when the builder is null.
        builder.getClass();
        builder.setStatus(null);
        return Unit.INSTANCE;
    }
}
