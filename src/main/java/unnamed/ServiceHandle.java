package unnamed;

/** A registration for the flag changes of one service namespace; see AppOpHistory.registerService. */
public interface ServiceHandle {
}
