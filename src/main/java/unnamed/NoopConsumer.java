/*
 * Listener callback that casts its argument to ExecutorHolder and does nothing else; both mode
 * branches act the same.
 */
package unnamed;

public final class NoopConsumer implements ListenerCallback {
    private final int mode;

    public NoopConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 1:
                ExecutorHolder use = (ExecutorHolder) o;
                return;
            default:
                ExecutorHolder consumer = (ExecutorHolder) o;
                return;
        }
    }
}
