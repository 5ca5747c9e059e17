/*
 * Value type for a protections request whose equals and hashCode both cover config, data, key,
 * enabled and name. Only config is required.
 */
package unnamed;

import java.util.Arrays;

public final class ProtectionsRequest extends KeyEncoder {
   public final Report config;
   public final byte[] data;
   public final ByteString key;
   public final boolean enabled;
   public final String name;

   public ProtectionsRequest(Report config, byte[] data, ByteString key, boolean enabled, String name) {
      super(null);
      // config must be non-null; data, key and name may be null, and hashCode counts a null field
      // as 0.
      config.getClass();
      this.config = config;
      this.data = data;
      this.key = key;
      this.enabled = enabled;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProtectionsRequest)) {
         return false;
      } else {
         ProtectionsRequest request = (ProtectionsRequest)other;
         if(!fwx.ar(this.config, request.config)) {
            return false;
         } else if(!fwx.ar(this.data, request.data)) {
            return false;
         } else if(!fwx.ar(this.key, request.key)) {
            return false;
         } else if(this.enabled != request.enabled) {
            return false;
         } else {
            return fwx.ar(this.name, request.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier hash over the fields in declaration order. Example: config hash 1,
      // null data, key and name, and enabled false give ((((1*31+0)*31+0)*31+1237)*31)+0 = 961868.
      int configHash = this.config.hashCode() * 31;
      byte[] data = this.data;
      int dataHash = (configHash + (data == null ? 0 : Arrays.hashCode(data))) * 31;
      ByteString key = this.key;
      int keyHash = ((dataHash + (key == null ? 0 : key.hashCode())) * 31 + Boolean.hashCode(this.enabled)) * 31;
      String name = this.name;
      return keyHash + (name != null ? name.hashCode() : 0);
   }
}
