/*
 * Routes each dispatched manifest into one of two FragmentData builders.
 */
package unnamed;

public final class PairDispatcher implements ValueListener {
    public final FragmentData module;
    public final FragmentData resource;

    public PairDispatcher(FragmentData module, FragmentData resource) {
        this.module = module;
        this.resource = resource;
    }

    @Override
    public void dispatch(Object o, int i) {
            PackManifest descriptor = (PackManifest) o;
            // Only index 1 goes to module; every other value, including 0 or a negative one, goes
            // to resource.
            if (i == 1)
                module.add(descriptor);
            else
                resource.add(descriptor);
    }
}
