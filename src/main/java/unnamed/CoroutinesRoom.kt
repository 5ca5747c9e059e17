/*
 * Static helpers fall into four groups: IOException builders that add the file's canonical path
 * and free space, transaction entry points that choose a coroutine context for a database block, a
 * reflective loader for generated _Impl classes, and EdgeEffect and protobuf-builder accessors.
 * The transaction calls share getTransactionContext, which merges any dispatcher carried by the
 * calling coroutine's ContextElement into the database's query context. isCompatibilityMode steers
 * executeTransactional and runTransactionIn between the current connection, a helper, or
 * withContext. Each proto setter writes one field and sets its presence bit.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    private fun buildFileErrorMessage(file: File, cause: IOException): IOException {
        // The concatenation is built before append runs, so if canonicalPath throws, nothing
        // partial is added and only the fallback note follows the prefix.
        val sb = StringBuilder("Inoperable file:")
        try {
            sb.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
        } catch (unused: IOException) {
            sb.append(" failed to attach additional metadata")
        }
        return IOException(sb.toString(), cause)
    }

    @JvmStatic
    fun buildFileError(file: File, cause: IOException): IOException {
        // A file with no parent, such as a bare relative name, goes straight to the message
        // builder; every branch below returns that same result, so the existence, isFile and
        // permission probes never change the output.
        val parentFile = file.parentFile ?: return buildFileErrorMessage(file, cause)
        return if (parentFile!!.exists()) {
            if (parentFile!!.isFile()) {
                if (parentFile!!.canRead()) {
                    if (parentFile!!.canWrite()) {
                        buildFileErrorMessage(file, cause)
                    } else {
                        buildFileErrorMessage(file, cause)
                    }
                } else if (parentFile!!.canWrite()) {
                    buildFileErrorMessage(file, cause)
                } else {
                    buildFileErrorMessage(file, cause)
                }
            } else if (parentFile!!.canRead()) {
                if (parentFile!!.canWrite()) {
                    buildFileErrorMessage(file, cause)
                } else {
                    buildFileErrorMessage(file, cause)
                }
            } else if (parentFile!!.canWrite()) {
                buildFileErrorMessage(file, cause)
            } else {
                buildFileErrorMessage(file, cause)
            }
        } else {
            buildFileErrorMessage(file, cause)
        }
    }

    @JvmStatic
    suspend fun getTransactionContext(db: BaseDatabase, inheritContext: Boolean): CoroutineContext {
        val continuation = coroutineContext
        val element = continuation[ContextElement.KEY] as ContextElement?
        val transactionContext = element?.dispatcherContext
        // When the calling coroutine has no ContextElement, transactionContext is null. In
        // compatibility mode a carried dispatcher is added to the query context; without one,
        // inheritContext picks the transaction context (true) or the query context (false).
        // Otherwise the query context is used, plus the dispatcher when present, and because plus
        // lets right-hand elements replace same-key ones, that dispatcher wins.
        return if (db.isCompatibilityMode()) {
            transactionContext?.let {
                db.getQueryContext().plus(transactionContext)
            } ?: if (inheritContext) {
                db.getTransactionContext()
            } else {
                db.getQueryContext()
            }
        } else {
            db.getQueryContext().plus(transactionContext ?: EmptyCoroutineContext)
        }
    }

    @JvmStatic
    fun withTransaction(db: BaseDatabase, inheritContext: Boolean, exclusive: Boolean, block: EventFilter): Any? {
        db.assertNotMainThread()
        // Outside a transaction in compatibility mode, a stored context that still holds a
        // ContextElement makes the call throw before any block runs.
        if (db.isCompatibilityMode() && !db.isInTransaction()) {
            val context = db.suspendingTransactionContext!!.get() as CoroutineContext?
            val element = if (context != null) context[ContextElement.KEY] as ContextElement? else null
            if (element != null) // Cannot run transacted block on different coroutine context
                throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        // With no stored context, TransactionBlock gets EmptyCoroutineContext; runBlockingTask's
        // result is returned unchanged.
        val context = db.suspendingTransactionContext!!.get() as CoroutineContext?
        return FutureFactory.runBlockingTask(TransactionBlock(context ?: EmptyCoroutineContext, db, exclusive, inheritContext, block, null))
    }

    @JvmStatic
    suspend fun executeTransactional(db: BaseDatabase, block: EventFilter): Any? {
        if (db.isCompatibilityMode()) {
            return TransactionHelper.execute(db, SuspendingBlock(db, block, null))
        }
        if (db.isCompatibilityMode() && db.isOpen() && db.isInTransaction()) {
            return db.useConnection(NestedBlock(db, null, block, 0))
        }
        // Compatibility mode has already returned above, so here the block runs on the query
        // context plus any dispatcher from the caller's ContextElement.
        return withContext(
            getTransactionContext(db, true),
            OuterBlock(null, db, block)
        )
    }

    @JvmStatic
    suspend fun runTransactionIn(db: BaseDatabase, inheritContext: Boolean, exclusive: Boolean, block: EventFilter): Any? {
        // Inside an open compatibility-mode transaction the block runs on the current connection
        // through InnerBlock instead of switching context.
        return if (db.isCompatibilityMode() && db.isOpen() && db.isInTransaction()) {
            db.useConnection(
                InnerBlock(
                    exclusive,
                    inheritContext,
                    db,
                    null,
                    block,
                    0
                )
            )
        } else {
            // The exclusive flag is what getTransactionContext receives as inheritContext, so
            // without a carried dispatcher in compatibility mode, exclusive true selects the
            // transaction context; inheritContext reaches only OuterTransactionBlock.
            withContext(
                getTransactionContext(db, exclusive),
                OuterTransactionBlock(null, db, inheritContext, exclusive, block, 0)
            )
        }
    }

    @JvmStatic
    fun createImplementation(klass: Class<*>): Any {
        val name = klass.getPackage()?.name ?: ""
        var canonicalName = klass.canonicalName
        // Example: com.example.Outer.Inner in package com.example becomes Outer.Inner, passed to
        // replaceChar with '.' and '_' before _Impl is appended; with no package, nothing is
        // stripped and the bare name is loaded.
        if (!name.isEmpty()) {
            canonicalName = canonicalName.substring(name.length + 1)
        }
        val s = OptionalUtils.replaceChar(canonicalName, '.', '_') + "_Impl"
        return try {
            // The class is initialized on load from klass's own class loader and needs a
            // no-argument constructor; the three caught failures are rethrown naming klass.
            val cls = Class.forName(
                if (name.isEmpty()) s else name + "." + s,
                true, klass!!.getClassLoader()
            )
            cls.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(
                "Cannot find implementation for ${klass!!.getCanonicalName()}. $s does not exist. Is Room annotation processor correctly configured?",
                e
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor ${klass!!.getCanonicalName()}", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of ${klass!!.getCanonicalName()}", e)
        }
    }

    @JvmStatic
    fun pullDistanceSafe(effect: EdgeEffect, f: Float, f2: Float): Float {
        return try {
            // onPullDistance and getDistance exist from Android 12 (API 31); on older platforms
            // onPull runs instead and 0 is returned, since no consumed distance is known.
            effect.onPullDistance(f, f2)
        } catch (e: Throwable) {
            effect.onPull(f, f2)
            0.0f
        }
    }

    @JvmStatic
    fun getDistanceSafe(effect: EdgeEffect): Float {
        return try {
            effect.distance
        } catch (e: Throwable) {
            0.0f
        }
    }

    @JvmStatic
    fun createEdgeEffect(context: Context, attributeSet: AttributeSet?): EdgeEffect {
        return try {
            // The attribute-set constructor also needs API 31; the fallback drops any styling in
            // attributeSet.
            EdgeEffect(context, attributeSet)
        } catch (e: Throwable) {
            EdgeEffect(context)
        }
    }

    @JvmStatic
    fun getMainBuilder(builder: ProtoBuilder): ProtoLayerB {
        return (builder.build() as ProtoLayerB)
    }

    @JvmStatic
    fun setSource(source: SourceType, builder: ProtoBuilder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite()
        }
        val message = (builder.instance as ProtoLayerB)
        message.source = source
        // Bit 0x1 of bitField0 marks source as set.
        message.bitField0 = message.bitField0 or 1
    }

    @JvmStatic
    fun getSecondaryBuilder(builder: ProtoBuilder): ProtoLayerD {
        return (builder.build() as ProtoLayerD)
    }

    @JvmStatic
    fun setValueType(valueType: ValueType, builder: ProtoBuilder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite()
        }
        val message = (builder.instance as ProtoLayerD)
        message.valueType = valueType
        // ProtoLayerD uses bit 0x4 for valueType and 0x1 for policyType, so setting both on a
        // message whose bitField0 is 0 leaves it at 5.
        message.bitField0 = message.bitField0 or 4
    }

    @JvmStatic
    fun setPolicyType(policyType: PolicyType, builder: ProtoBuilder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite()
        }
        val message = (builder.instance as ProtoLayerD)
        message.policyType = policyType
        message.bitField0 = message.bitField0 or 1
    }

    @JvmStatic
    fun getThirdBuilder(builder: ProtoBuilder): ProtoLayerA {
        return (builder.build() as ProtoLayerA)
    }

    @JvmStatic
    fun getFourthBuilder(builder: ProtoBuilder): FourthMessage {
        return (builder.build() as FourthMessage)
    }
}
