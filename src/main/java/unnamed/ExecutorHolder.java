package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * A catch-all holder of the first commit. value is what it was made over; factory is the same
 * object, read where the holder was made over a ServiceFactory.
 *
 * Its roles, told apart by the constructor:
 * - made over the application (InjectedApplication), get() builds a new AppServiceComponent over
 *   the application's context; fde calls it once, under its lock;
 * - made over a ServiceFactory (kinds 4, 5, 44, 49, 83, 88), it hands that factory's component to
 *   whoever needs it (PersephoneWorkerFactory, ContextStore, buildFeatureModules), and serves as
 *   the ModelSessionFactory that opens a PackageOpsSession per package;
 * - made over a flag switch (a Boolean, a changed-key set, an address), isEnabled() answers it.
 */
public class ExecutorHolder implements Provider, ModelSessionFactory, ValueHolder {
    /**
     * value and factory are always the same object; only graph reads factory as a ServiceFactory.
     */
    public final Object value;
    public final Object factory;
    /** Which ServiceFactory form made this holder: the kind's tag, or -1 when made over a value. */
    public final int tag;

    public ExecutorHolder(Object value) {
        this.value = value;
        this.factory = value;
        this.tag = -1;
    }

    /** The model session factory (kind 49). */
    public ExecutorHolder(ServiceFactory serviceFactory) {
        this(serviceFactory, 49);
    }

    /** The component holder read by buildFeatureModules (kind 44). */
    public ExecutorHolder(ServiceFactory serviceFactory, byte[] unused) {
        // With a bare null for the array the call won't compile, since several overloads fit; pass
        // a typed array or a cast null.
        this(serviceFactory, 44);
    }

    /** ContextStore's session factory (kind 4). */
    public ExecutorHolder(ServiceFactory serviceFactory, byte[] unused1, byte[] unused2) {
        this(serviceFactory, 4);
    }

    /** ContextStore's module factory (kind 5). */
    public ExecutorHolder(ServiceFactory serviceFactory, char[] unused) {
        this(serviceFactory, 5);
    }

    /** PersephoneWorkerFactory's download-worker source (kind 83). */
    public ExecutorHolder(ServiceFactory serviceFactory, byte[] unused1, char[] unused2) {
        this(serviceFactory, 83);
    }

    /** PersephoneWorkerFactory's scheduler-worker source (kind 88). */
    public ExecutorHolder(ServiceFactory serviceFactory, short[] unused) {
        this(serviceFactory, 88);
    }

    /**
     * The tags are set only here; the extra array parameters only pick the overload and are never
     * read.
     */
    private ExecutorHolder(ServiceFactory serviceFactory, int tag) {
        this.value = serviceFactory;
        this.factory = serviceFactory;
        this.tag = tag;
    }

    /** The component of the ServiceFactory this holder was made over. */
    public AppServiceComponent graph() {
        return ((ServiceFactory) factory).graph;
    }

    @Override
    public Object get() {
        // Over a ServiceFactory this returns that factory's component instead of building one.
        if (value instanceof ServiceFactory) {
            return graph();
        }
        // Any other value must be a Context, or this throws ClassCastException; each call builds a
        // new component.
        Context context = (Context) value;
        return new AppServiceComponent(new AppOpHistory(context, null, null, null, null));
    }

    /**
     * A flag switch: a Boolean answers itself, a holder over the component or the application is
     * on, and any other value is on while it is set.
     */
    public boolean isEnabled() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // A null value is off.
        return value != null;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getInstance() {
        return value;
    }

    /** A new session per package, over the component's shared session context. */
    @Override
    public PackageOpsSession createSession(PackageInfo packageInfo, byte[] certificateDigest) {
        // Only a holder made over a ServiceFactory can open sessions; any other throws
        // ClassCastException in graph.
        SessionContext sessionContext = (SessionContext) graph().adProvider.get();
        return new PackageOpsSession(sessionContext, packageInfo, certificateDigest);
    }
}
