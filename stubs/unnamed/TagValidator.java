// Stand-in for the pack manager library's job tag check: a tag must not be null.
package unnamed;

import java.util.Objects;

public final class TagValidator {
  private TagValidator() {}

  public static void validate(String tag) {
    Objects.requireNonNull(tag, "Null tag");
  }
}
