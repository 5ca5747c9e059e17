// Stand-in for protobuf-lite's ExtensionRegistryLite: the messages here declare no extensions, so it holds nothing.
package unnamed;

public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
