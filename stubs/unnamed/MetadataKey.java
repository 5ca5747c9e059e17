// Stand-in for gRPC's Metadata.Key: a header name with its value marshaller.
package unnamed;

public final class MetadataKey {
  public final String name;
  public final Object marshaller;

  public MetadataKey(String name, Object marshaller) {
    this.name = name;
    this.marshaller = marshaller;
  }
}
