// Stand-in for the app's Java-callable layer over kotlinx.coroutines (launch, async, withContext, runBlocking, ...).
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/** The blocks are the decompiled suspend lambdas: Function2 of (receiver, continuation). */
object Coroutines {
    /** Runs [block] with [receiver] as a suspend call of the current coroutine. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> call(block: Function2<Any?, Any?, Any?>, receiver: Any?): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(receiver, cont) } as T

    @JvmStatic
    fun launch(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job =
        scope.launch { call<Any?>(block, this) }

    /** The `launch$default` shape: bit 1 of [mask] drops [context], bit 2 drops [start]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<Any?, Any?, Any?>, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        return scope.launch(ctx, st) { call<Any?>(block, this) }
    }

    @JvmStatic
    fun startJob(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job = launch(scope, block)

    @JvmStatic
    fun async(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Deferred<Any?> =
        scope.async { call<Any?>(block, this) }

    /** Awaits deferred values (their results in order), or joins plain jobs. */
    @JvmStatic
    suspend fun awaitAll(jobs: Collection<*>): List<Any?> {
        if (jobs.all { it is Deferred<*> }) return jobs.map { it as Deferred<*> }.awaitAll()
        jobs.forEach { (it as Job).join() }
        return jobs.map { Unit }
    }

    @JvmStatic
    suspend fun awaitAll(jobs: Array<*>): List<Any?> = awaitAll(jobs.asList())

    @JvmStatic
    suspend fun coroutineScope(block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.coroutineScope { call<Any?>(block, this) }

    @JvmStatic
    suspend fun runSuspending(block: Function2<Any?, Any?, Any?>): Any? = coroutineScope(block)

    /** For Kotlin callers: the block's result, typed by the caller. */
    @JvmStatic
    suspend fun <T> runScoped(block: Function2<Any?, Any?, Any?>): T =
        kotlinx.coroutines.coroutineScope { call<T>(block, this) }

    @JvmStatic
    suspend fun withContext(context: CoroutineContext?, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.withContext(context ?: EmptyCoroutineContext) { call<Any?>(block, this) }

    @JvmStatic
    suspend fun withTimeout(millis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.withTimeout(millis) { call<Any?>(block, this) }

    @JvmStatic
    fun runBlocking(block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.runBlocking { call<Any?>(block, this) }

    @JvmStatic
    fun runBlocking(context: CoroutineContext?, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.runBlocking(context ?: EmptyCoroutineContext) { call<Any?>(block, this) }

    @JvmStatic
    fun runBlockingOn(dispatcher: CoroutineDispatcher?, block: Function2<Any?, Any?, Any?>): Any? =
        runBlocking(dispatcher, block)

    @JvmStatic
    fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A dispatcher that runs on [executor]. */
    @JvmStatic
    fun wrap(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** The component's scopes (kinds 38, 62, 67, 91): a TaskScope over the executor [factory]. */
    @JvmStatic
    fun wrap(factory: FutureFactory): TaskScope = TaskScope(factory)
}
