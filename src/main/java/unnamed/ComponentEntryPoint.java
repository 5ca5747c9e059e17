package unnamed;

import android.app.Service;

/**
 * Builders of the app component's child components. Services get a ClassifierSetProvider (the
 * service component) and activities a ServiceComponent (the retained component), each a new one
 * over this app component.
 */
public interface ComponentEntryPoint extends ComponentManager.ServiceComponentBuilderEntryPoint, RetainedComponentManager.RetainedComponentBuilderEntryPoint {
    @Override
    default Object serviceComponent(Service service) {
        // The service argument is unused. Every call builds a new component, so services share
        // none.
        return new ClassifierSetProvider((AppServiceComponent) this);
    }

    @Override
    default Object retainedComponent() {
        // A new component is built per call. The implementor must be an AppServiceComponent, or
        // the cast throws ClassCastException.
        return new ServiceComponent((AppServiceComponent) this);
    }
}
