package unnamed;

/**
 * Reads scanConfig's value anew on every call instead of keeping it.
 */
public final class ValueSupplier implements gaq {
    public final HarmfulAppScanner source;

    public ValueSupplier(HarmfulAppScanner source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        return this.source.scanConfig.getValue();
    }
}
