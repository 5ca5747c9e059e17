/*
 * Pairs a PackageComponents object with an icon hash code, compared and hashed over both fields.
 */
package unnamed;

public final class CachedPackageComponents {
   public final PackageComponents components;
   public final int iconHashCode;

   public CachedPackageComponents(PackageComponents components, int iconHashCode) {
      super();
      // components must be non-null; null throws NullPointerException.
      components.getClass();
      this.components = components;
      this.iconHashCode = iconHashCode;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedPackageComponents)) {
         return false;
      } else {
          CachedPackageComponents cached = (CachedPackageComponents) other;
          // Components go through fwx.ar before the icon hash codes are compared.
          return !fwx.ar(this.components, cached.components) ? false : this.iconHashCode == cached.iconHashCode;
      }
   }

   @Override
   public final int hashCode() {
      // Example: components hash 10 and icon hash 5 give 10*31+5 = 315.
      return this.components.hashCode() * 31 + this.iconHashCode;
   }

   @Override
   public final String toString() {
      return "CachedPackageComponents(components=" + this.components + ", iconHashCode=" + this.iconHashCode + ")";
   }
}
