/*
 * Implements abu by having a and b delegate to abh with itself as an argument, a ignoring its own
 * arguments, and c return a new bg built with true.
 */
package unnamed;

import kotlin.reflect.KClass;

final class bf implements abu {
    public bf() {
    }

    @Override
    public final abs a(Class modelClass, acb extras) {
        return abh.d(this);
    }

    @Override
    public final abs b(KClass modelClass, acb extras) {
        return abh.b(this, modelClass, extras);
    }

    @Override
    public final abs c() {
        return new bg(true);
    }
}
