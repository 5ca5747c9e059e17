// Stand-in for Guava's ImmutableList.Builder under the name the pack manager uses (see dpo).
package unnamed;

public final class FragmentData extends dpo {
  public FragmentData() {
    super(ImmutableList.DEFAULT_CAPACITY);
  }

  /** The file-storage library's Fragment form (R8 merged it here): the added params joined by '+'. */
  public String serialize() {
    StringBuilder out = new StringBuilder();
    for (Object param : build()) {
      if (out.length() > 0) {
        out.append('+');
      }
      out.append(param);
    }
    return out.toString();
  }
}
