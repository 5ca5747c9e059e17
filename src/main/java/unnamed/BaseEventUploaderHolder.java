package unnamed;

/** Hands out the component's event uploader (the events DAO) on demand. */
public final class BaseEventUploaderHolder {
    private final AppServiceComponent component;

    public BaseEventUploaderHolder(AppServiceComponent component) {
        this.component = component;
    }

    public BaseEventUploader getEventUploader() {
        // Reads the provider on every call; the cast fails if it yields anything else.
        return (BaseEventUploader) component.componentStateStoreProvider.get();
    }
}
