package unnamed;

/**
 * Entry point marker of the same child component as fcv; it adds no methods.
 */
public interface fdk {
}
