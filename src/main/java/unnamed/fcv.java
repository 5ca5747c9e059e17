package unnamed;

/**
 * Entry point of a child component: a() gives that component's memoized lifecycle object.
 */
public interface fcv {
    Object a();
}
