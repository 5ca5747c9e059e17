// Stand-in for gRPC's ServiceDescriptor: the type of the service-descriptor cache field a generated gRPC class holds.
package unnamed;

public final class ServiceRegistry {
}
