/*
 * Wraps an AppServiceComponent and, on request, turns the component's personalization service into
 * an AppOpHistory inside a dra, which it returns as a Set.
 */
package unnamed;

import java.util.Optional;

import java.util.Set;

public final class ClassifierSetProvider implements fds {
    public final AppServiceComponent appComponent;

    public ClassifierSetProvider() {
        throw null;
    }

    public final Set getClassifierSet() {
        // Optional.of throws on a null service, so the orElse(null) below always yields the
        // service itself.
        Optional optional = Optional.of(this.appComponent.createPersonalizationService());
        // Triggers the static initializer of OptionalBindingModule.
        int marker = OptionalBindingModule.LOAD_MARKER;
        AppOpHistory appOpHistory = new AppOpHistory((PersonalizationService) optional.orElse(null));
        return new dra(appOpHistory);
    }

    public ClassifierSetProvider(AppServiceComponent appComponent) {
        this.appComponent = appComponent;
    }
}
