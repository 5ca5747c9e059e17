package unnamed;

/** Feeds a blob request's signed container into the integrity hash: its serialized bytes. */
public final class ContainerFunnel implements Funnel {
    public static final ContainerFunnel INSTANCE = new ContainerFunnel();

    private ContainerFunnel() {}

    @Override
    public byte[] funnel(Object container) {
        // Anything but an ezo throws ClassCastException; null throws NullPointerException.
        return ((ezo) container).toByteArray();
    }
}
