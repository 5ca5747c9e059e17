// Stand-in for androidx.lifecycle's ViewModelProvider.Factory default implementations (R8 name).
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class abh {
    private abh() {
    }

    /** create(modelClass, extras) falls back to create(modelClass). */
    public static abs d(abu factory) {
        return factory.c();
    }

    /** create(kClass, extras) goes to create(javaClass, extras). */
    public static abs b(abu factory, KClass modelClass, acb extras) {
        return factory.a(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
