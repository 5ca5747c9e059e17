package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback. Implementations override the one of invoke, execute, call, transform,
 * apply, extract or filter that their callers use; the others lead to it.
 */
public interface EventFilter extends Function1<Object, Object> {
    @Override
    default Object invoke(Object argument) {
        // Each default passes to the next, so overriding one routes every name above it there;
        // overriding invoke bypasses the rest.
        return execute(argument);
    }

    default Object execute(Object argument) {
        return call(argument);
    }

    default Object call(Object argument) {
        return transform(argument);
    }

    default Object transform(Object argument) {
        return apply(argument);
    }

    default Object apply(Object argument) {
        return extract(argument);
    }

    default Object extract(Object argument) {
        return filter(argument);
    }

    default Object filter(Object argument) {
        // Reached only when nothing is overridden; the class name in the message shows which
        // filter lacks it.
        throw new UnsupportedOperationException(getClass().getName() + " handles no argument");
    }

    /**
     * The no-argument form passes null.
     */
    default Object invoke() {
        return invoke(null);
    }

    // Work handlers report their outcome through these: each hands a WorkResult to invoke.
    default void acknowledge(boolean success) {
        invoke(new WorkResult(success));
    }

    default void acceptEvent(Object input) {
        // The input is ignored; only success or failure reaches invoke.
        acknowledge(true);
    }

    default void rejectEvent(Object input) {
        acknowledge(false);
    }
}
