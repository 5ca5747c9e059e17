// Stand-in for gRPC-binder's inbound security / error policy: accepts everything.
package unnamed;

public final class ErrorPolicy {}
