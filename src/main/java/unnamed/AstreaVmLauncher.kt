/*
 * Obtains a virtual machine from a remote service and keeps a local copy. initializeVm sends the
 * app's package name and a fixed library name in a unary gRPC GetVmDescriptor call over the
 * connector's channel, waits for the descriptor, and imports it into the local
 * VirtualMachineManager as "tartarus_vm". It then sends a unary DeleteVm call to the same service.
 * Both calls run on the client executor, and their method descriptors are built once and stored on
 * ProtectedDownloadGrpc for reuse. A ServiceUnavailableException from DeleteVm is logged and the
 * imported VM is still returned; any other exception in the sequence is logged and rethrown
 * wrapped in ServiceException.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class AstreaVmLauncher(
    private val context: Context,
    private val client: ListenableExecutor,
    private val connector: ModelSpec
) : ModelConfig {
    companion object {
        private val LOG = Logger.forTag("chl")
    }

    override suspend fun initializeVm(): VirtualMachine {
        val builder = StringPairMessage.defaultInstance.createBuilder()
        val packageName = context.packageName
        // Writes go straight to builder.instance, so a mutable instance is ensured before each
        // field is set.
        if (!builder.instance.isMutable()) {
            builder.makeMutable()
        }
        (builder.instance as StringPairMessage).packageName = packageName
        if (!builder.instance.isMutable()) {
            builder.makeMutable()
        }
        (builder.instance as StringPairMessage).libraryName = "libtartarus_service.so"
        val request = builder.build() as StringPairMessage

        try {
            LOG.atInfo()
                .withSite(220)
                .log("Calling Astrea's GetVmDescriptor")

            // Both references go to the interceptor, and trailersRef is also handed to
            // DescriptorFromResponse, so the response transform reads the same slot the
            // interceptor was given.
            val headersRef = AtomicReference<Any?>()
            val trailersRef = AtomicReference<Any?>()
            val stub = ProtectedDownloadGrpc.newStub((connector as GrpcModelSpec).channel)
                .withExecutor(client)
                .withInterceptor(ChannelCallback(headersRef, trailersRef))

            // The method descriptor is created lazily and shared.
            val getVmDescriptorMethod = ProtectedDownloadGrpc.vmDescriptorMethod
                ?: synchronized(ProtectedDownloadGrpc::class.java) {
                    // The field is read again under the class lock, so if two threads both found
                    // it null, only the first builds the descriptor and the second reuses it.
                    ProtectedDownloadGrpc.vmDescriptorMethod
                        ?: RpcMethod.newBuilder().run {
                            type = RpcMethodType.UNARY
                            fullMethodName = RpcMethod.generateFullMethodName(
                                "com.google.android.apps.miphone.astrea.pd.api.ProtectedDownloadService",
                                "GetVmDescriptor"
                            )
                            setSampled()
                            requestMarshaller = ProtoMarshaller(StringPairMessage.defaultInstance)
                            responseMarshaller = ProtoMarshaller(EmptyMessageC.defaultInstance)
                            build()
                        }.also { ProtectedDownloadGrpc.vmDescriptorMethod = it }
                }

            // DescriptorFromResponse turns the unary call's result into a VirtualMachineDescriptor
            // on the client executor, and that result is awaited before going on.
            val future = FutureTransforms.transform(
                ChainableFuture.from(
                    RpcCalls.unaryFuture(
                        stub.channel.newCall(getVmDescriptorMethod, stub.callOptions),
                        request
                    )
                ),
                DescriptorFromResponse(trailersRef),
                client
            )
            val vmDescriptor: VirtualMachineDescriptor? = MapCapacity.awaitFuture(future)

            // The IllegalStateException thrown for a null descriptor is caught by the outer
            // handler below and surfaces as a ServiceException.
            if (vmDescriptor == null) {
                LOG.atInfo()
                    .withSite(225)
                    .log("Astrea's GetVmDescriptor returned null")

                throw IllegalStateException("Astrea VM initialization returned null")
            }

            // If from(context) returns null, the !! throws NullPointerException, which the outer
            // handler also wraps.
            val vm = VirtualMachineManager
                .from(context)!!
                .importFromDescriptor("tartarus_vm", vmDescriptor)

            LOG.atInfo()
                .withSite(221)
                .log("Successfully imported VM from Astrea.")

            // Only ServiceUnavailableException is caught here; any other DeleteVm failure reaches
            // the outer handler, so the VM already imported is not returned in that case.
            try {
                val deleteStub = ProtectedDownloadGrpc.newStub((connector as GrpcModelSpec).channel)
                    .withExecutor(client)

                val deleteVmMethod = ProtectedDownloadGrpc.deleteVmMethod
                    ?: synchronized(ProtectedDownloadGrpc::class.java) {
                        ProtectedDownloadGrpc.deleteVmMethod
                            ?: RpcMethod.newBuilder().run {
                                type = RpcMethodType.UNARY
                                fullMethodName = RpcMethod.generateFullMethodName(
                                    "com.google.android.apps.miphone.astrea.pd.api.ProtectedDownloadService",
                                    "DeleteVm"
                                )
                                setSampled()
                                requestMarshaller = ProtoMarshaller(EmptyMessageA.defaultInstance)
                                responseMarshaller = ProtoMarshaller(EmptyMessageB.defaultInstance)
                                build()
                            }.also { ProtectedDownloadGrpc.deleteVmMethod = it }
                    }

                val deleteFuture = FutureTransforms.transform(
                    RpcCalls.unaryFuture(
                        deleteStub.channel.newCall(deleteVmMethod, deleteStub.callOptions),
                        EmptyMessageA.defaultInstance
                    ),
                    DeleteVmResponseHandler(),
                    client
                )
                MapCapacity.awaitFuture<Any?>(deleteFuture)
            } catch (e: ServiceUnavailableException) {
                LOG.atWarning()
                    .withCause(e)
                    .withSite(223)
                    .log("Failed to delete the original VM from Astrea")

                // A failed delete of the remote copy does not undo the import, and the local VM is
                // returned as on success.
                return vm
            }

            LOG.atInfo()
                .withSite(222)
                .log("Successfully deleted the original VM from Astrea")

            return vm
        } catch (e: Exception) {
            // Every failure above ends here, including a ClassCastException when the connector is
            // not a GrpcModelSpec.
            LOG.atWarning()
                .withCause(e)
                .withSite(224)
                .log("Failed to call Astrea's GetVmDescriptor")

            throw ServiceException(e)
        }
    }
}
