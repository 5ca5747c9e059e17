/*
 * Holds whether the default network is active, with equality and hashing based only on that flag.
 */
package unnamed;

public final class ConnectivityDetails {
   public final boolean defaultNetworkActive;

   public ConnectivityDetails(boolean defaultNetworkActive) {
      super();
      this.defaultNetworkActive = defaultNetworkActive;
   }

     public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectivityDetails)) {
         return false;
      } else {
         ConnectivityDetails details = (ConnectivityDetails) other;
         return defaultNetworkActive == details.defaultNetworkActive;
      }
   }

   @Override
   public final int hashCode() {
      // Equal values share this hash because it depends on the same single field that equals
      // compares.
      return HashUtils.booleanHashCode(this.defaultNetworkActive);
   }

   @Override
   public final String toString() {
      return "ConnectivityDetails(defaultNetworkActive=" + this.defaultNetworkActive + ")";
   }
}
