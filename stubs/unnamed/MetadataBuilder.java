// Stand-in for gRPC's Metadata as the headers a call is sent with; all in fhg.
package unnamed;

public final class MetadataBuilder extends fhg {
  public static final KeyMarshaller STRING_MARSHALLER =
      new KeyMarshaller() {
        @Override
        public String toAsciiString(Object value) {
          return (String) value;
        }

        @Override
        public Object parseAsciiString(String text) {
          return text;
        }
      };
}
