package unnamed;

/**
 * Entry point of the activity component. b() gives a new fragment component builder; fragments of
 * the activity get an EmptyComponent, as they have nothing injected.
 */
public interface fdf extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    Object b();

    @Override
    default Object fragmentComponent(Object fragment) {
        // The fragment is ignored; every fragment gets its own new EmptyComponent.
        return new EmptyComponent();
    }
}
