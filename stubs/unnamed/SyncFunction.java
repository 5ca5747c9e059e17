// Stand-in for the pack manager's step after a superpack's slices were fetched: records the new
// slices as the superpack's PackRecord and gives the sync's snapshot (old, new, added and deleted
// packs).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SyncFunction implements dka {
  private final TaskRunner state;
  private final String superpackName;
  private final ImmutableList oldSlices;
  private final ImmutableList newSlices;
  private final SlicingResult result;

  public SyncFunction(TaskRunner state, String superpackName, ImmutableList oldSlices, ImmutableList newSlices, SlicingResult result, PackRecord snapshot) {
    this.state = state;
    this.superpackName = superpackName;
    this.oldSlices = oldSlices;
    this.newSlices = newSlices;
    this.result = result;
  }

  @Override
  public Object a(Object fetched) {
    state.packIndex.putRecord(superpackName, new PackRecord(newSlices));
    Set oldNames = ModuleDescriptor.namesOf(oldSlices);
    Set newNames = ModuleDescriptor.namesOf(newSlices);
    return ListenableFutures.immediate(new SnapshotImpl(manifests(oldSlices, null), manifests(newSlices, null),
        manifests(newSlices, oldNames), manifests(oldSlices, newNames), true, true, result.metadata()));
  }

  /** The manifests of the slices, without those named in except. */
  private static ImmutableList manifests(ImmutableList slices, Set except) {
    FragmentData manifests = new FragmentData();
    for (Object slice : slices) {
      PackSlice packSlice = (PackSlice) slice;
      if (except == null || !except.contains(packSlice.getKey())) {
        manifests.add(packSlice.spec.getSpec().getManifest());
      }
    }
    return manifests.build();
  }
}
