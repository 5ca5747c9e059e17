// Stand-in for androidx.lifecycle's ReflectiveGenericLifecycleObserver (R8 name): calls the observer's
// public no-argument or (aat) methods named after the event, e.g. onStart.
package unnamed;

import java.lang.reflect.Method;

public final class abg implements aar {
    private final Object observer;

    public abg(Object observer) {
        this.observer = observer;
    }

    @Override
    public final void a(aat owner, aao event) {
        // Methods are picked by name here; androidx calls only methods annotated
        // @OnLifecycleEvent.
        String name = "on" + event.name().charAt(3) + event.name().substring(4).toLowerCase();
        for (Method method : observer.getClass().getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            try {
                if (method.getParameterCount() == 0) {
                    method.invoke(observer);
                } else if (method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(owner)) {
                    method.invoke(observer, owner);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to call observer method", e);
            }
        }
    }
}
