package unnamed;

/** A registration for the flag changes of one service namespace; see AppOpHistory.registerService. */
public interface ServiceHandle {
    ServiceType serviceType();

    /** Runs every registered callback on the registration's executor. */
    void notifyChanged();
}
