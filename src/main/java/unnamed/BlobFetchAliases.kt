package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// PersephoneGrpcBlobFetcher's collaborators under the names its lines use, joined to what the
// component (ServiceFactory kind 86) hands it: the KeyConverter (kind 10), the protections
// service (kind 16, a Delayer), the blob service AppOpHistory(serviceName) and the ComponentStore
// over the server address and the API-key metadata.

/** Gives the stored-protections handle of a client. */
typealias CertificateConverter = KeyConverter

/** Gives the client's public key. */
typealias PublicKeyService = Delayer

/** The blob service (its gRPC service name), AppOpHistory's blob-service role. */
typealias GrpcClient = AppOpHistory

/** Runs calls on the blob service's stub (ComponentStore's gRPC role). */
typealias FileCacheRunner = ComponentStore

/** The client a blob is fetched for. */
typealias CertificateWrapper = RequestKey

/** Answers an integrity token for a request hash. */
typealias IntegrityTokenProvider = EventFilter

/** A non-empty namespace (the client name) marks a non-default client. */
val RequestKey.namespace: String get() = name

/**
 * The session id used for the blob request.
 */
fun RequestKey.sessionId(): String = id()

/**
 * Throws ClassCastException if the provider answers anything other than a String.
 */
fun IntegrityTokenProvider.requestToken(requestHash: String): String = invoke(requestHash) as String

/**
 * Suspends until the public key is resolved; the flag asks for the protected-VM key.
 */
suspend fun Delayer.await(requestPkvmKey: Boolean): PublicKeyResult = resolve(requestPkvmKey)

/** Set when the key came from the protected VM (its certificate serial number). */
val PublicKeyResult.pkvmTag: String? get() = certificateSerialNumber

suspend fun AppOpHistory.awaitSignature(): ByteString? = storedSignature()

/** A ProtectionsFetcher written as a suspend fetchBlob. */
interface BlobFetcher : ProtectionsFetcher {
    suspend fun fetchBlob(
        certificateInfo: CertificateWrapper,
        optedInStorage: IntegrityTokenProvider?,
        uiContext: Map<String, String>,
        enableInclusionProofCheck: Boolean,
        prioritize: Boolean,
        forceDownloadFromCdn: Boolean
    ): ProtectionsRequest

    // A null params becomes an empty map, because fetchBlob takes a non-null map.
    override suspend fun fetch(
        request: RequestKey,
        transform: EventFilter?,
        params: Map<String, String>?,
        firstOption: Boolean,
        secondOption: Boolean,
        thirdOption: Boolean
    ): Any? = fetchBlob(request, transform, params ?: emptyMap(), firstOption, secondOption, thirdOption)
}

/** The blob service stub the calls of one runWithFileCache block go through. */
class BlobServiceStub(val stub: ServiceStub) : AbstractCoroutineContextElement(Key) {
    /**
     * The key under which runWithFileCache puts the stub into the coroutine context.
     */
    companion object Key : CoroutineContext.Key<BlobServiceStub>
}

/** Runs block with a stub of the blob service (a channel that is shut down afterwards). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ComponentStore.runWithFileCache(block: suspend () -> T): T =
    withServiceStub(StubBlock { stub -> withContext(BlobServiceStub(stub)) { block() } }) as T

/** Sends the blob request to the service's FetchBlob method, with the stub's headers. */
suspend fun AppOpHistory.fetchBlob(snapshot: Message2): Report {
    // Fails fast when called outside runWithFileCache, where no stub is in the context.
    val stub = checkNotNull(coroutineContext[BlobServiceStub]) { "fetchBlob runs in runWithFileCache" }.stub
    val builder = MethodDescriptor.newBuilder()
    builder.type = MethodType.UNARY
    builder.fullMethodName = fhk.generateFullMethodName(serviceName, "FetchBlob")
    builder.requestMarshaller = ProtoMarshaller(BlobSnapshot.DEFAULT_INSTANCE)
    builder.responseMarshaller = ProtoMarshaller(Report.DEFAULT_INSTANCE)
    val call = stub.channel.newCall(builder.build(), stub.callOptions)
    // Copies each interceptor header onto the call; with no interceptor, no headers are added.
    stub.interceptor?.headers?.asMap()?.forEach { (name, value) ->
        call.headers.put(MetadataKey(name, MetadataBuilder.STRING_MARSHALLER), value)
    }
    // Runs the blocking call on the IO dispatcher, so the calling thread is not held.
    val response = withContext(Dispatchers.IO) { call.execute(snapshot) } as Report
    // Kept so fetchInclusionProof can read this response's proof afterwards; a later fetch
    // overwrites it.
    lastResponse = response
    return response
}

/** The inclusion proof the last response carried. */
fun AppOpHistory.fetchInclusionProof(): ByteArray = (lastResponse as Report).d.toByteArray()
