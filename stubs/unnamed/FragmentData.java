// Stand-in for Guava's ImmutableList.Builder under the name the pack manager uses (see dpo).
package unnamed;

public final class FragmentData extends dpo {
  public FragmentData() {
    super(ImmutableList.DEFAULT_CAPACITY);
  }
}
