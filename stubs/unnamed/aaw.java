// Stand-in for androidx.lifecycle's Lifecycling (R8 name): picks how an observer gets its events.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class aaw {
    public static final aaw a = new aaw();
    /** Generated adapter constructors by observer class. */
    public static final Map b = new HashMap();

    /** 2 when a generated "<Name>_LifecycleAdapter" exists for the class, 1 otherwise (reflective). */
    public final int a(Class observerClass) {
        synchronized (b) {
            if (b.containsKey(observerClass)) {
                return b.get(observerClass) != null ? 2 : 1;
            }
            Constructor constructor = null;
            try {
                // Only this class is looked up, by binary name; androidx also tries superclasses
                // and interfaces.
                Class adapter = Class.forName(observerClass.getName() + "_LifecycleAdapter");
                constructor = adapter.getDeclaredConstructor(observerClass);
                constructor.setAccessible(true);
            } catch (ReflectiveOperationException e) {
                // No generated adapter: reflective callbacks.
            }
            List constructors = constructor != null ? Collections.singletonList(constructor) : null;
            b.put(observerClass, constructors);
            return constructors != null ? 2 : 1;
        }
    }

    public static aal b(Constructor constructor, Object observer) {
        try {
            return (aal) constructor.newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The event adapter for any observer. */
    public static aar c(Object observer) {
        if (observer instanceof aar && observer instanceof aag) {
            return new aah((aag) observer, (aar) observer);
        }
        if (observer instanceof aag) {
            return new aah((aag) observer, null);
        }
        if (observer instanceof aar) {
            return (aar) observer;
        }
        if (a.a(observer.getClass()) == 2) {
            return new abr(b((Constructor) ((List) b.get(observer.getClass())).get(0), observer));
        }
        return new abg(observer);
    }
}
