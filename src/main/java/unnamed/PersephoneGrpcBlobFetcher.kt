package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches protection blobs over gRPC, sending the client public key, an integrity report and the
 * certificate signature along with each request.
 */
class PersephoneGrpcBlobFetcher(
    private val converterForCertificates: CertificateConverter,
    private val publicKeyService: PublicKeyService,
    val grpcClient: GrpcClient,
    private val fileCacheRunner: FileCacheRunner,
    private val enablePkvm: Boolean,
    private val alwaysAttemptToDownloadPkvm: Boolean,
    private val dispatcher: CoroutineDispatcher,
) : BlobFetcher {
    val logger: Logger = Logger.forName("cfd")

    /**
     * Builds one protection request and sends it. It converts the certificate, decides whether
     * PKVM is wanted, awaits the client public key, builds the header container, gets an integrity
     * report for that container, attaches the certificate signature, runs the gRPC fetch, and may
     * fetch an inclusion proof before packaging everything into a ProtectionsRequest.
     */
    override suspend fun fetchBlob(
        certificateInfo: CertificateWrapper,
        optedInStorage: IntegrityTokenProvider?,
        uiContext: Map<String, String>,
        enableInclusionProofCheck: Boolean,
        prioritize: Boolean,
        forceDownloadFromCdn: Boolean
    ): ProtectionsRequest {
        val grpcCertificate =
            converterForCertificates.convert(certificateInfo)
        // A non-empty namespace alone makes the client non-default. Otherwise a missing
        // "client_role" counts as "default". For example, namespace "" with client_role "admin"
        // gives true, and namespace "" with no role gives false.
        val isNonDefaultClient =
            if (certificateInfo.namespace.isNotEmpty()) {
                true
            } else {
                (uiContext["client_role"] ?: "default") != "default"
            }

        val shouldDownloadPkvmProtections = enablePkvm && isNonDefaultClient

        val hasStoredPkvmKey =
            converterForCertificates.convert(certificateInfo).hasStoredPkvmKey()
        // The flag passed to await is true only when PKVM is wanted, alwaysAttemptToDownloadPkvm
        // is set and no PKVM key is stored. For example, enablePkvm true, a non-default client,
        // always-attempt true and a stored key gives false.
        val publicKeyResult =
            publicKeyService.await(
                shouldDownloadPkvmProtections && alwaysAttemptToDownloadPkvm && !hasStoredPkvmKey
            )
        // The lowercase hex hash of the key is used here only for the log line below.
        val publicKeyHash =
            TextEncoding.HEX.lowerCase().encode(PublicKeys.hash(publicKeyResult.publicKey).asBytes())
        logger.atDefaultLevel()
            .withSiteId(210)
            .log(
                "PersephoneGrpcBlobFetcher downloading with public key hash %s.",
                publicKeyHash
            )
        val pkvmTagForLogging = publicKeyResult.pkvmTag

        // 5: PKVM key received, 4: PKVM requested, 3: neither
        val protectionLevel =
            if (pkvmTagForLogging != null) {
                5
            } else if (shouldDownloadPkvmProtections) {
                // A received PKVM tag outranks the request flag, so a PKVM request that produced
                // no tag lands on 4.
                4
            } else {
                3
            }

        logger.atDefaultLevel()
            .withSiteId(211)
            .log(
                "Using %s protections",
                if (pkvmTagForLogging != null) "PKVM" else "non-PKVM"
            )
        val clientBackendPublicKey = PublicKeys.toByteString(publicKeyResult.publicKey)

        // Kotlin's map plus lets the right-hand map win on duplicate keys, so a "language_code" in
        // uiContext replaces the "en" default.
        val metadataMap = mapOf("language_code" to "en") + uiContext
        val headerBuilder = RequestHeader.newBuilder()
        headerBuilder.setSessionId(certificateInfo.sessionId())
        val clientSpec =
            ClientSpec.newBuilder()
                .setRoleValue(EnumNumbers.protectionLevel(protectionLevel))
                .setVersion(766194430L)
                .build()
        headerBuilder.setClientSpec(clientSpec)
        // The "Ultra" fallback applies only when the key is absent. A present but empty value is
        // still set here, unlike the metadata pairs below.
        headerBuilder.setTier(uiContext["device_tier"] ?: "Ultra")

        // Empty values are dropped. For example, uiContext mapping "language_code" to "" overrides
        // "en" and is then filtered out, so the header carries no language pair at all.
        for ((key, value) in metadataMap.entries.asSequence().filter { it.value.isNotEmpty() }) {
            headerBuilder.addPairs(
                MetadataPair.newBuilder().setFirst(key).setSecond(value).build()
            )
        }

        // The container is finished before the integrity step because its Base64-encoded hash is
        // what requestToken receives. The token is therefore bound to this exact header and public
        // key payload.
        val grpcContainer =
            GrpcContainer.newBuilder()
                .setHeader(headerBuilder.build())
                .setTiming(
                    RequestTiming.newBuilder()
                        .setStartTime(0L)
                        .setEndTime(0L)
                        .setDetails(TimingDetails.getDefaultInstance())
                        .build()
                )
                .setPayload(PublicKeyPayload.newBuilder().setPayload(clientBackendPublicKey).build())
                .build()
        val snapshotBuilder = BlobSnapshot.newBuilder()

        // Report codes: 4 not set up, 6 failed, 3 token received, 5 empty token
        val integrityResult: Report =
            if (optedInStorage == null) {
                logger.atDefaultLevel().withSiteId(214)
                    .log("Integrity check is not setup")
                val reportBuilder = Report.newBuilder()
                ReportBuilders.setCode(4, reportBuilder)
                ReportBuilders.build(reportBuilder)
            } else run {
                val checkToken =
                    try {
                        // Any exception from requestToken is logged and becomes a code-6 report
                        // through return@run, skipping the token path. The fetch itself continues
                        // without a token.
                        optedInStorage.requestToken(
                            TextEncoding.BASE64.encode(
                                RequestHasher.INSTANCE
                                    .hashObject(grpcContainer, ContainerFunnel.INSTANCE)
                                    .asBytes()
                            )
                        )
                    } catch (e: Exception) {
                        logger.atDefaultLevel()
                            .withCause(e)
                            .withSiteId(213)
                            .log("Failed to get integrity check")
                        val reportBuilder = Report.newBuilder()
                        ReportBuilders.setCode(6, reportBuilder)
                        return@run ReportBuilders.build(reportBuilder)
                    }
                val reportBuilder = Report.newBuilder().setLabel(checkToken)
                // An empty token is still stored as the label but is told apart from a real one by
                // code 5.
                ReportBuilders.setCode(if (checkToken.isEmpty()) 5 else 3, reportBuilder)
                ReportBuilders.build(reportBuilder)
            }

        snapshotBuilder.setBody(integrityResult)
        // The signature comes from the converted certificate. When it is null, the builder keeps
        // its default signature.
        val integrityCheckSignature = grpcCertificate.awaitSignature()
        if (integrityCheckSignature != null) {
            snapshotBuilder.signature = integrityCheckSignature
        }
        snapshotBuilder.setHeader(grpcContainer)
        snapshotBuilder.setFooter(RequestOptions.newBuilder().setStrict(true).setVerbose(true).build())
        // Mode 3 is chosen only when prioritize and forceDownloadFromCdn are both true. For
        // example, prioritize true with forceDownloadFromCdn false gives 4.
        snapshotBuilder.setFlagsValue(
            EnumNumbers.requestMode(if (prioritize && forceDownloadFromCdn) 3 else 4)
        )
        val snapshot = snapshotBuilder.build()

        // The gRPC blob fetch runs inside runWithFileCache, and its result is what the
        // inclusion-proof check inspects.
        val result =
            fileCacheRunner.runWithFileCache { grpcClient.fetchBlob(snapshot) }

        logger.atDefaultLevel().withSiteId(212).log(
            "Flag value of enableInclusionProofCheck is %s.",
            enableInclusionProofCheck
        )
        // A proof is fetched only when the flag is on and the fetched result reports one. That
        // fetch runs on the injected dispatcher, and the result is null otherwise.
        val inclusionProofResult =
            if (enableInclusionProofCheck && result.hasInclusionProof()) {
                withContext(dispatcher) { grpcClient.fetchInclusionProof() }
            } else {
                null
            }

        // The PKVM tag passed along is null whenever no PKVM key was received, matching the
        // "non-PKVM" log above.
        return ProtectionsRequest(
            result,
            inclusionProofResult,
            null,
            true,
            publicKeyResult.pkvmTag
        )
    }
}
