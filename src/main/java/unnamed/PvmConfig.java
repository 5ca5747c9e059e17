package unnamed;

/**
 * Options of the pVM client. The component gives NullSentinel.INSTANCE: no options set.
 */
public interface PvmConfig {
}
