/*
 * Exposes one shared EventCodeMapper instance as a static Function.
 */
package unnamed;

import java.util.function.Function;

public final class EventCodeMapperHolder extends NullFunctionStub {

    public static final Function mapper = new EventCodeMapper();

}
