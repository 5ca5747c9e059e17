// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (R8 name).
package unnamed;

import kotlin.reflect.KClass;

public interface abu {
    /** create(modelClass, extras) */
    default abs a(Class modelClass, acb extras) {
        return abh.d(this);
    }

    /** create(kClass, extras) */
    default abs b(KClass modelClass, acb extras) {
        return abh.b(this, modelClass, extras);
    }

    /** create(modelClass) */
    default abs c() {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
