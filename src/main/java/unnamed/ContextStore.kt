/*
 * Hands out one InferenceSession per RequestKey, built once from the service factory's component
 * and kept in a map. MoiraiInitializer runs on the session before resolve returns it. The key
 * comes from sessionOverride when that gives a package name, else from this app's package name and
 * the requested string.
 */
package unnamed

import android.content.Context
import java.util.Optional

class ContextStore(
    private val context: Context,
    private val sessionOverride: Optional<*>,
    private val sessionFactory: ModelSessionFactory,
    moduleFactory: ModelSessionFactory
) : WorkerSettings {

    private val sessions: java.util.LinkedHashMap<RequestKey, InferenceSession> = java.util.LinkedHashMap()

    /**
     * Synchronized on the instance, so concurrent callers with equal keys share one session, and
     * entries are never removed.
     */
    @Synchronized
    private fun getOrCreateSession(key: RequestKey): InferenceSession {
        var session = sessions[key]
        if (session == null) {
            val serviceFactory = sessionFactory.instance as ServiceFactory

            val newSession = InferenceSession(
                key,
                serviceFactory.component.sessionFactorySource.get() as ModelSessionFactory,
                FieldDescriptor(
                    serviceFactory.component.protectionsSource.get() as ProtectionsProvider,
                    if (OptionalUtils.orDefault(Optional.empty<Any>(), false) as Boolean) 2 else 1
                ),
                serviceFactory.component.modelLoader(),
                serviceFactory.component.sessionScope(),
                serviceFactory.component.converterSource.get() as OutputConverter
            )
            sessions[key] = newSession
            session = newSession
        }
        return session
    }

    override suspend fun resolve(s: String): InferenceSession {
        val providerOpt = OptionalUtils.orNull(sessionOverride) as ValueProvider<RequestKey>?
        var key = providerOpt?.get()?.takeIf { it.packageName.isNotEmpty() }
            ?: RequestKey(context.packageName, s, null)

        val session = getOrCreateSession(key)
        // The initializer runs on every resolve, including for a cached session, and outside the
        // lock.
        Coroutines.runScoped<Any?>(MoiraiInitializer(session, null))
        return session
    }
}
