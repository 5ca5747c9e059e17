/*
 * Wraps the list of displays, compared through fwx.ar and hashed by the list's own hash.
 */
package unnamed;

import java.util.List;

public final class DisplayDetails {
   public final List displays;

   public DisplayDetails(List displays) {
      super();
      this.displays = displays;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayDetails)) {
         return false;
      } else {
          DisplayDetails details = (DisplayDetails) other;
          return !fwx.ar(this.displays, details.displays) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // The list must be non-null here, as the constructor does not check it.
      return this.displays.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayDetails(displays=" + this.displays + ")";
   }
}
