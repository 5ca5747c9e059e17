package unnamed;

/** Hands the download worker the serializer that turns loaded protections into bytes. */
public final class SerializerAdapter {
  /**
   * Public so the download worker reads the serializer directly.
   */
  public final ProtectionsSerializer serializer;

  public SerializerAdapter(ProtectionsSerializer serializer) {
    this.serializer = serializer;
  }
}
