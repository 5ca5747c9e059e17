/*
 * Function base whose three methods are all final and throw NullPointerException on every call, so
 * subclasses cannot override them.
 */
package unnamed;

import java.util.function.Function;

class NullFunctionStub implements Function {
    @Override
    public final Function andThen(Function after) {
        throw null;
    }

    @Override
    public final Object apply(Object input) {
        throw null;
    }

    @Override
    public final Function compose(Function before) {
        throw null;
    }

}
