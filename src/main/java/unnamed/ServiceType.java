package unnamed;

/** A DeviceConfig namespace that flags are read from. */
public enum ServiceType {
  DEVICE_PERSONALIZATION_SERVICES("device_personalization_services"),
  AICORE("aicore");

  /** The DeviceConfig namespace; the three fields hold the same text under the names callers use. */
  public final String name;
  public final String serviceName;
  public final String namespace;

  ServiceType(String namespace) {
    // Enum name() still gives AICORE; this field gives "aicore", the namespace.
    this.name = namespace;
    this.serviceName = namespace;
    this.namespace = namespace;
  }
}
