/*
 * Manages the single VM named "tartarus_vm". startVm reuses an existing VM or asks the ModelConfig
 * for one, starts a monitor coroutine when none is active, runs the VM once with a VmCallback, and
 * waits until vmState shows it ready. openVmOutputStream and connectSecureService start the VM
 * first and then connect over vsock ports 1788 and 1688. One Mutex serializes startVm, shutdown
 * and deleteVm, and startVm holds it while waiting for the ready state.
 */
package unnamed

import android.content.Context
import android.os.IBinder
import android.os.ParcelFileDescriptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class VirtualMachineController(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val vmInitializer: ModelConfig
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = Coroutines.newScope(dispatcher)
    private lateinit var monitorJob: Job
    private val monitorScope = Coroutines.newScope(dispatcher)
    private val mutex = Mutex()

    /**
     * shutdown sets this before deleting the VM and cancelling monitoring; startVm clears it only
     * when it launches a new monitor.
     */
    var deleteRequested = false
    var vmStarted = false
    var secureService: RemoteService? = null
    var callbackSession: PvmProtectionClient? = null

    val vmState = MutableStateFlow<Any?>(VmStartingState.instance)
    val readyState = CounterHolder()

    /**
     * Closes the VM before deleting it, and a missing VM is only logged. Callers hold the mutex.
     */
    private fun deleteVmInstance() {
        val vmManager = VirtualMachineManager.from(context)!!
        val vm = vmManager.get("tartarus_vm")

        if (vm == null) {
            LOG.atWarning()
                .withSite(242)
                .log("Could not delete VM. VM does not exist.")
        } else {
            vm.close()
            vmManager.delete("tartarus_vm")

            LOG.atInfo()
                .withSite(241)
                .log("Virtual Machine deleted")
        }
    }

    /**
     * Suspends until the first wait completes, then takes the first vmState value that matches the
     * second condition and casts it to VirtualMachineHolder, so that value must be of that type.
     */
    suspend fun awaitReadyVm(): VirtualMachine {
        ConditionalFlow(vmState, WaitCondition(null, 1, null), 0).collect(ReadySignal.instance)
        val readySession = MapCapacity.firstMatching(vmState, WaitCondition(null, 0))
            .let { it as VirtualMachineHolder }

        LOG.atInfo()
            .withSite(240)
            .log("awaitReadyStateVmInstance - VM is now in a running state")

        return readySession.virtualMachine
    }

    suspend fun shutdown() {
        mutex.lock()
        try {
            // The monitor's children are cancelled after deletion. If the scope has no Job,
            // IllegalStateException is thrown, and the finally block still releases the mutex.
            deleteRequested = true
            deleteVmInstance()

            (monitorScope.coroutineContext.get(Job)
                ?: throw IllegalStateException(
                    "Scope cannot be cancelled because it does not have a job: $monitorScope"
                )).cancelChildren()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun openVmOutputStream(): ParcelFileDescriptor.AutoCloseOutputStream {
        val vm = startVm()

        val vsockDescriptor = vm.connectVsock(1788L)

        return ParcelFileDescriptor.AutoCloseOutputStream(vsockDescriptor)
    }

    suspend fun deleteVm() {
        mutex.lock()
        try {
            deleteVmInstance()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun connectSecureService(): RemoteService {
        // A cached service is returned without starting the VM or taking the mutex.
        secureService?.let { return it }

        val vm = startVm()
        val binder: IBinder? = vm.connectToVsockServer(1688L)
        // A null binder leaves the cache null, so the final !! throws NullPointerException.
        secureService = if (binder == null) {
            null
        } else {
            // queryLocalInterface yields the in-process implementation when the binder has one;
            // otherwise the binder is wrapped in a RemoteService proxy.
            val localInterface = binder.queryLocalInterface("com.google.android.pd.ISecureService")
            if (localInterface is RemoteService) localInterface else RemoteService(binder)
        }

        return secureService!!
    }

    suspend fun getOrCreateVm(): VirtualMachine {
        // Without a VirtualMachineManager no VM can be found or imported, so this case fails with
        // ServiceException.
        val vmManager = VirtualMachineManager.from(context)
            ?: throw ServiceException(null as ByteArray?)

        val existingVm = vmManager.get("tartarus_vm")
        return if (existingVm != null) {
            LOG.atInfo()
                .withSite(244)
                .log("using existing VM")

            existingVm
        } else {
            vmInitializer.initializeVm().also {
                LOG.atInfo()
                    .withSite(243)
                    .log("vm is null, requesting a new VM")
            }
        }
    }

    suspend fun startVm(): VirtualMachine {
        mutex.lock()
        try {
            val vm = getOrCreateVm()

            // A monitor is started on first use, or once the previous job is no longer active.
            if (!::monitorJob.isInitialized || !monitorJob.isRunning()) {
                LOG.atInfo()
                    .withSite(245)
                    .log("Begin monitoring VM state")

                deleteRequested = false
                monitorJob = Coroutines.startJob(monitorScope, block = VmStateMonitor(this, null))
            }

            // vmStarted makes the callback and run happen once per controller. vmState is reset to
            // the starting state first, so awaitReadyVm waits for a new transition.
            if (!vmStarted) {
                vmState.value = VmStartingState.instance

                LOG.atDebug()
                    .withSite(246)
                    .log("Running VM and setting a callback")

                vm.setCallback(SameThreadExecutor.INSTANCE, VmCallback(this))
                vm.run()
                vmStarted = true
            }

            return awaitReadyVm()
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        @JvmField val LOG = Logger.forTag("cis")
    }
}

// Whether the monitor job still runs.
private fun Job.isRunning(): Boolean = isActive
