/*
 * Sets on a SafetySourceData.Builder a status built from the stored title and summary at
 * recommendation severity, enabled, with an immutable PendingIntent for the stored intent created
 * through PendingIntents.create using the service's context field.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.safetycenter.SafetySourceData;
import android.safetycenter.SafetySourceStatus;
import kotlin.Unit;

public final class SafetyStatusAction implements EventFilter {
    /**
     * Holds the SafetyClassifierService, not an Android Context; the service's own context field
     * feeds the PendingIntent.
     */
    public final SafetyClassifierService context;
    public final String title;
    public final String summary;
    public final Intent intent;

    public SafetyStatusAction(SafetyClassifierService context, String title, String summary, Intent intent) {
        this.context = context;
        this.title = title;
        this.summary = summary;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object x) {
        SafetySourceData.Builder builder = (SafetySourceData.Builder) x;
        // Fails with NullPointerException here on a null builder.
        builder.getClass();
        SafetySourceStatus status = new SafetySourceStatus.Builder(this.title, this.summary, SafetySourceData.SEVERITY_LEVEL_RECOMMENDATION).setPendingIntent(PendingIntents.create(this.context.context, this.intent, PendingIntent.FLAG_IMMUTABLE)).setEnabled(true).build();
        status.getClass();
        builder.setStatus(status);
        return Unit.INSTANCE;
    }
}
