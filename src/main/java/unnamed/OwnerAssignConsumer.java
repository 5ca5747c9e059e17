package unnamed;


import java.util.function.Consumer;

/** Consumer that stores the given client in the owner's {@code callbacks} field. */
public final class OwnerAssignConsumer implements Consumer {
  public final SyncState owner;

  public OwnerAssignConsumer(SyncState owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object callbacks) {
    // Overwrites any earlier value; null is stored as is, and other non-AppOpHistory values throw
    // ClassCastException.
    owner.callbacks = (AppOpHistory) callbacks;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
