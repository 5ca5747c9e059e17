// Stand-in for gRPC's Channel under the name Call; all in fel.
package unnamed;

public abstract class Call extends fel {}
