package unnamed;

/**
 * Entry point to the two event uploader holders of the app component. Each call returns a new
 * holder over the component.
 */
public interface EventUploaderEntryPoint {
    /**
     * Each call makes a new holder, so don't compare holders by identity.
     */
    Object provideEventUploaderForPrimary();

    Object provideEventUploaderForSecondary();
}
