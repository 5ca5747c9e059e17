/*
 * Holds a tagged logger and a header store, built once at class load from an AppOpHistory that
 * wraps the shared ParcelFormat instance.
 */
package unnamed;

public final class TrainingStore {

    public static final Logger logger = Logger.create("bbz");

    public static final HeaderConstants store;

    static {
        ParcelFormat a = ParcelFormat.INSTANCE;
        ExtensionRegistry extensionRegistry = RequestMarshaller.INSTANCE;
        AppOpHistory gridStripHelper = new AppOpHistory(a, null);
        int version = HeaderConstants.VERSION;
        store = new HeaderBuilder(gridStripHelper);
    }
}
