package unnamed;

/** Run on each flag change of the holder's registration: moves the holder's generation on. */
public final class RegistrationListener implements Runnable {
    private final RegistrationHolder holder;

    public RegistrationListener(RegistrationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // ++ is not atomic even on a volatile. The lock keeps two concurrent changes from counting
        // as one.
        synchronized (holder) {
            holder.generation++;
        }
    }
}
