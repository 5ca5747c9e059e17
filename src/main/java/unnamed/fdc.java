package unnamed;

/**
 * Entry point of the retained component with nothing to inject.
 */
public interface fdc {
    void b();
}
