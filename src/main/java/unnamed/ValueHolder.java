package unnamed;

/**
 * A holder made over one value, as ComponentStore reads it: the server address of its gRPC role
 * (kind 86) or the file store of its file-tracking role. ExecutorHolder is one.
 */
public interface ValueHolder {
    /**
     * Untyped: the reader casts it to its role's address or file store.
     */
    Object getValue();
}
