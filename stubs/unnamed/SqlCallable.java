// Stand-in for the renamed one-argument callable (a kotlin Function1) that the mappers implement.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SqlCallable extends Function1<Object, Object> {
}
