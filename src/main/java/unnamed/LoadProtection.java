package unnamed;

import java.io.Serializable;

/** One protection rule as the VM's load call takes it: its level and the size of its note. */
public final class LoadProtection implements Serializable {
  public int level;
  /**
   * Holds the note's size, not the note itself.
   */
  public int note;

  @Override
  public String toString() {
    return "LoadProtection(level=" + level + ", note=" + note + ")";
  }
}
