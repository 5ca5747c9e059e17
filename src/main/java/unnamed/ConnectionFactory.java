/*
 * Builds a connection provider bound to one fixed Android service component. The provider gets a
 * status provider that ignores latency, an enabled boolean option, channel interceptors, an error
 * policy, and an idle timeout read from the PcsGrpcConfig that the given ServiceModule supplies.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ConnectionFactory implements CallbackKey {
    @Override // unnamed.CallbackKey
    public final Object create() {
        throw null;
    }

    /** Creates a gRPC channel to the AstreaGrpcService component. */
    public static ConnectionProvider createGrpcChannel(
            Context serviceContext, ServiceModule pcsGrpcConfig) {
        // Both the package name and the class name are constants, so every channel built here
        // targets the same service component.
        ComponentName serviceComponent =
                new ComponentName(
                        "com.google.android.as.oss",
                        "com.google.android.apps.miphone.astrea.grpc.AstreaGrpcService");
        ChannelBuilder androidChannelBuilder =
                ChannelBuilder.forComponent(serviceComponent);
        ServiceBuilder serviceBuilder =
                new ServiceBuilder(
                        androidChannelBuilder, serviceContext.getApplicationContext(), new Preconditions2(null));
        NoOpStatusProvider statusProvider = new NoOpStatusProvider();
        ServiceOptions builderService = serviceBuilder.options;
        builderService.statusProvider = statusProvider;
        builderService.boolOption = new BoolOption(true);
        ChannelInterceptors channelInterceptors = new ChannelInterceptors();
        ServiceSettings internalContainer = serviceBuilder.settings;
        internalContainer.interceptors = channelInterceptors;
        // The cast requires getConfig to return a PcsGrpcConfig, such as the one
        // ConnectionHolder.createConfig builds; with the flag default of 60 the channel idles out
        // after 60 seconds.
        PcsGrpcConfig config = (PcsGrpcConfig) pcsGrpcConfig.getConfig();
        serviceBuilder.setIdleTimeout(config.idleTimeoutSeconds, TimeUnit.SECONDS);
        internalContainer.errorPolicy = new ErrorPolicy();
        return serviceBuilder.build();
    }
}
