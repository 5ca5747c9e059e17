package unnamed;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

/** Consumer that stores the given client in the owner's {@code callbacks} field. */
public final class OwnerAssignConsumer implements Consumer {
  public final NoOpTask owner;

  public OwnerAssignConsumer(NoOpTask owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object callbacks) {
    // Overwrites any earlier value; null is stored as is, and other non-AppOpHistory values throw
    // ClassCastException.
    owner.callbacks = (AppOpHistory) callbacks;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
