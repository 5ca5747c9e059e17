package unnamed;

import android.content.ComponentName;
import android.view.contentcapture.ContentCaptureContext;
import android.view.contentcapture.ContentCaptureEvent;
import android.view.contentcapture.ViewNode;

/**
 * What the capture handler logs of one content-capture event: its type and time, the package
 * whose screen it came from (when the event carries a context), and the text of the event or of
 * its view.
 */
public final class ContentCaptureEventData {
    public final int type;
    public final long eventTimeMillis;
    public final String packageName;
    public final String className;
    public final String text;

    public ContentCaptureEventData(ContentCaptureEvent event) {
        this.type = event.getType();
        this.eventTimeMillis = event.getEventTime();
        // Either may be null: with no context or no activity component, packageName stays null.
        ContentCaptureContext context = event.getContentCaptureContext();
        ComponentName component = context != null ? context.getActivityComponent() : null;
        this.packageName = component != null ? component.getPackageName() : null;
        ViewNode node = event.getViewNode();
        this.className = node != null ? node.getClassName() : null;
        CharSequence eventText = event.getText();
        // The view's text is used only when the event carries none.
        if (eventText == null && node != null) {
            eventText = node.getText();
        }
        this.text = eventText != null ? eventText.toString() : null;
    }

    @Override
    public final String toString() {
        // Logs the text's length, never the text itself; no text counts as 0.
        return "ContentCaptureEventData(type=" + ContentCaptureEvent.getTypeAsString(type) + ", eventTimeMillis=" + eventTimeMillis
                + ", packageName=" + packageName + ", className=" + className + ", textLength=" + (text != null ? text.length() : 0) + ")";
    }
}
