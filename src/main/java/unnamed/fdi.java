package unnamed;

/**
 * Retained-lifecycle entry point: c() is the retained component's one lifecycle object.
 */
public interface fdi {
    /**
     * Gives the same object on every call, unlike fcx's a(), which builds a new binding.
     */
    Object c();
}
