// Stand-in for gRPC's Metadata.AsciiMarshaller: a header value to text and back.
package unnamed;

public interface KeyMarshaller {
  String toAsciiString(Object value);

  Object parseAsciiString(String text);
}
