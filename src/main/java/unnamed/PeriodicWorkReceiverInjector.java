package unnamed;

/**
 * The name the app component implements for StartPeriodicWorkReceiver's injector. It is the same
 * entry point as ReceiverInjector, which the receiver casts to.
 */
public interface PeriodicWorkReceiverInjector extends ReceiverInjector {
}
