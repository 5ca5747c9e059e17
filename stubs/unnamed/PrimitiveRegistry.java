// Stand-in for Tink's RegistryConfiguration: the registry a keyset handle makes its primitives from.
package unnamed;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    private PrimitiveRegistry() {}
}
