package unnamed

import android.os.RemoteException
import android.os.ServiceSpecificException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

class PvmProtectionClient(
    private val vmConnection: VirtualMachineController,
    private val scope: CoroutineDispatcher,
    private val enabled: Boolean,
    val config: PvmConfig,
) : ProtectionsProvider {
    private val mutex = Mutex()

    companion object {
        @JvmField
        val logger = drq.l("cjh")

        @JvmField
        val LOG = logger
    }

    init {
        vmConnection.callbackSession = this
    }

    // Returns the public key of the VM together with its encoded string form.
    override suspend fun fetchPublicKey(debug: Boolean): PublicKeyResult {
        val publicKeyBytes: ByteArray = runWithErrorHandling { vmConnection.connectSecureService().getPublicKey() }
        val publicKeyByteString = ebw.f(publicKeyBytes)
        val serialNumber = KeyEncoder.encode(publicKeyByteString).toString()
        logger.e().M(257).n("Public key was successfully retrieved from VM.")
        return PublicKeyResult(
            publicKey = publicKeyByteString,
            certificateSerialNumber = serialNumber,
        )
    }

    // Loads the protections into the VM and returns them to the caller.
    override suspend fun handleRequest(spec: ProtectionsSpec): ProtectionsResult {
        // Other spec types fail with IllegalArgumentException before any VM call.
        require(spec is PersephoneProtections) {
            "Only loading of Persephone protections is supported"
        }
        logger.e().M(255).n("Try to load protections in VM.")
        val loadedProtections = loadWithRetry(spec)
        val result = ProtectionsResult(
            provider = this,
            loadedProtections = loadedProtections,
            shouldFallback = spec.fallback,
        )
        logger.e().M(256).n("Protections were successfully loaded in VM.")
        return result
    }

    // Retries the whole load when the response could not be decoded.
    suspend fun loadWithRetry(spec: ProtectionsSpec): LoadedProtections {
        try {
            return sendProtections(spec) { protections, key ->
                vmConnection.connectSecureService().loadProtections(protections, key)
            }
        } catch (e: ServiceSpecificException) {
            // Unlike runWithErrorHandling, a service-specific error here does not shut the VM
            // down. It is reported as a ModelException for the PKVM backend.
            throw ModelException(12, 7, null, e, BackendType.PKVM, 16)
        } catch (_: DecodingException) {
            // A decoding failure restarts the whole send with no retry limit. The mutex is already
            // released by the finally block, so the retry can lock it again.
            return loadWithRetry(spec)
        } catch (e: ServiceException) {
            throw VmException(1, e)
        } catch (e: EncodingException) {
            throw VmException(2, e)
        }
    }

    // Maps VM errors to VmException; a service-specific error also shuts the VM down.
    suspend fun <T> runWithErrorHandling(event: suspend () -> T): T {
        return try {
            event()
        } catch (e: ServiceException) {
            throw VmException(1, e)
        } catch (e: EncodingException) {
            throw VmException(2, e)
        } catch (e: DecodingException) {
            throw VmException(3, e)
        } catch (e: ServiceSpecificException) {
            // Only a service-specific error stops the VM. It is still reported with the same code
            // 1 as a ServiceException.
            vmConnection.shutdown()
            throw VmException(1, e)
        }
    }

    suspend fun connectSecureService() = vmConnection.connectSecureService()

    /** connectSecureService under the name the binder-call lambdas use. */
    suspend fun awaitVmConnection(): RemoteService = connectSecureService()

    /** loadWithRetry under the name its continuation resumes. */
    suspend fun loadProtections(spec: ProtectionsSpec): LoadedProtections = loadWithRetry(spec)

    // Streams the protections to the VM and passes the rules and key to the verifier.
    // The mutex ensures exclusive use of the connection.
    suspend fun sendProtections(
        spec: ProtectionsSpec,
        verifier: suspend (List<LoadProtection>, ByteArray) -> LoadedProtections,
    ): LoadedProtections {
        require(spec is PersephoneProtections) { "Only Persephone protections are supported with pVMs" }
        // A spec without a primary key falls back to DefaultKey.KEY.
        val publicKey = spec.primary ?: DefaultKey.KEY
        val outputStream = vmConnection.openVmOutputStream()
        return mutex.lock().let {
            try {
                // The protections are written to the VM's output stream in a separate coroutine.
                val protosAsyncJob = CoroutineScope(scope).launch {
                    Coroutines.call<Any?>(ProtectionWriter(spec, outputStream, null), this)
                }
                val loadedProtections = verifier(
                    spec.rules.map {
                        LoadProtection().apply {
                            level = it.level
                            note = it.note.d()
                        }
                    },
                    publicKey.v()!!,
                )
                // Waiting for the writer here keeps the lock held until every protection has been
                // written.
                protosAsyncJob.join()
                loadedProtections
            } finally {
                mutex.unlock()
            }
        }
    }

    override suspend fun hashProtections(protections: PersephoneProtections): ByteArray {
        return runWithErrorHandling { vmConnection.connectSecureService().hashProtections(protections) }.also {
            logger.e().M(254).n(
                "Successfully hashed protections in VM for binary transparency.",
            )
        }
    }

    // Sends a debug command to the secure service and logs each non-empty line of its output.
    @Throws(RemoteException::class)
    fun runDebugCommand(command: String) {
        if (!enabled) return
        // runBlocking blocks the caller's thread until the service connection is obtained.
        runBlocking { connectSecureService() }.runDebugCommand(command)?.let { debugOutput ->
            debugOutput.split("\n").forEach {
                // Blank lines, including the one after a trailing newline, are not logged.
                if (it.isNotEmpty()) {
                    logger.e().M(258).q("%s", it)
                }
            }
        }
    }
}
