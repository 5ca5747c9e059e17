// Stand-in for the pack manager library's value form of a superpack snapshot.
package unnamed;

public final class SnapshotImpl extends SuperpackSnapshot {
  private final ImmutableList oldList;
  private final ImmutableList newList;
  private final ImmutableList added;
  private final ImmutableList deleted;
  private final boolean complete;
  private final boolean lastBatch;
  private final byte[] metadata;

  public SnapshotImpl(ImmutableList oldList, ImmutableList newList, ImmutableList added,
      ImmutableList deleted, boolean complete, boolean lastBatch, byte[] metadata) {
    this.oldList = oldList;
    this.newList = newList;
    this.added = added;
    this.deleted = deleted;
    this.complete = complete;
    this.lastBatch = lastBatch;
    this.metadata = metadata;
  }

  @Override
  public ImmutableList getAdded() {
    return added;
  }

  @Override
  public ImmutableList getOld() {
    return oldList;
  }

  @Override
  public byte[] getMetadata() {
    return metadata;
  }

  @Override
  public ImmutableList getNew() {
    return newList;
  }

  @Override
  public ImmutableList getDeleted() {
    return deleted;
  }

  @Override
  public boolean isLastBatch() {
    return lastBatch;
  }

  @Override
  public boolean isComplete() {
    return complete;
  }
}
