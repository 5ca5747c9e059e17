// Stand-in for androidx.room's coroutine transaction internals that CoroutinesRoom calls: the
// transaction context element and the blocks that run a DAO body on the database.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Marks a coroutine context that runs inside a database transaction. */
class ContextElement(@JvmField val dispatcherContext: CoroutineContext?) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = KEY

    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<ContextElement> = object : CoroutineContext.Key<ContextElement> {}
    }
}

/** Runs a Java-compiled suspend body (invoked with the caller's continuation). */
internal suspend fun callSuspending(block: EventFilter): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> -> block.invoke(continuation) }

/** Blocking form of a transaction: runs the block in a transaction on the given context. */
@Suppress("UNUSED_PARAMETER")
fun TransactionBlock(
    context: CoroutineContext,
    db: BaseDatabase,
    exclusive: Boolean,
    inheritContext: Boolean,
    block: EventFilter,
    completion: Continuation<*>?
): () -> Any? = { runBlocking(context) { db.perform(inheritContext, exclusive, block) } }

/** A suspend body run to completion inside TransactionHelper's transaction. */
@Suppress("UNUSED_PARAMETER")
fun SuspendingBlock(db: BaseDatabase, block: EventFilter, completion: Continuation<*>?): (Any?) -> Any? =
    { _ -> runBlocking { callSuspending(block) } }

/** A suspend body run on the connection of a transaction already open. */
@Suppress("UNUSED_PARAMETER")
fun NestedBlock(db: BaseDatabase, completion: Continuation<*>?, block: EventFilter, arity: Int): (Any?) -> Any? =
    { _ -> runBlocking { callSuspending(block) } }

/** A suspend body run in a new transaction. */
@Suppress("UNUSED_PARAMETER")
fun OuterBlock(completion: Continuation<*>?, db: BaseDatabase, block: EventFilter): suspend CoroutineScope.() -> Any? =
    { DBUtil.performInTransactionSuspending(db) { callSuspending(block) } }

/** A connection body run on the connection of a transaction already open. */
@Suppress("UNUSED_PARAMETER")
fun InnerBlock(
    exclusive: Boolean,
    inheritContext: Boolean,
    db: BaseDatabase,
    completion: Continuation<*>?,
    block: EventFilter,
    arity: Int
): (Any?) -> Any? = { connection -> block.invoke(connection) }

/** A connection body run on the database; the flags are read-only and in-transaction. */
@Suppress("UNUSED_PARAMETER")
fun OuterTransactionBlock(
    completion: Continuation<*>?,
    db: BaseDatabase,
    inheritContext: Boolean,
    exclusive: Boolean,
    block: EventFilter,
    arity: Int
): suspend CoroutineScope.() -> Any? = { db.perform(inheritContext, exclusive, block) }
