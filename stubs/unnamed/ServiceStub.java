// Stand-in for the generated gRPC coroutine stub of the blob service: the channel, the call options
// and the header interceptor its calls use. withExtra is withInterceptors.
package unnamed;

public final class ServiceStub extends AbstractCallStub {
    public final InterceptorAdapter interceptor;

    public ServiceStub(ConnectionProvider channel, CallOptions callOptions) {
        this(channel, callOptions, null);
    }

    private ServiceStub(ConnectionProvider channel, CallOptions callOptions, InterceptorAdapter interceptor) {
        super(channel, callOptions);
        this.interceptor = interceptor;
    }

    public ServiceStub withExtra(InterceptorAdapter interceptor) {
        return new ServiceStub((ConnectionProvider) channel, callOptions, interceptor);
    }

    @Override
    protected CallStub createCall(ConnectionProvider channel, CallOptions callOptions) {
        return new ServiceStub(channel, callOptions, interceptor);
    }
}
