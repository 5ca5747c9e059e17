// Stand-in for gRPC's ClientCalls.StubType (R8 name fwd): which kind of stub made a call.
package unnamed;

public enum fwd {
    BLOCKING,
    FUTURE,
    ASYNC
}
