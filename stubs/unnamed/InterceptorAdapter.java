// Stand-in for gRPC's MetadataUtils.newAttachHeadersInterceptor: the headers a stub's calls carry.
package unnamed;

public final class InterceptorAdapter {
    public final MetadataBuilder headers;

    public InterceptorAdapter(MetadataBuilder headers) {
        this.headers = headers;
    }
}
