/*
 * Static helpers sit beside an open base class whose runSteps hands a list to
 * DataStoreUpdater.updateData and then runs every collected cleanup, rethrowing the first failure.
 * The companion validates database names before creating a DatabaseBuilder, starts a foreground
 * service while swallowing refusals, converts between file URIs and files, and reads a range of a
 * raw resource as UTF-8 text. For error reporting, diagnoseFileError maps a URI to a file,
 * buildParentError probes its parent, and buildFileErrorMessage writes canonical path, free space,
 * proto name and mode into a new IOException that keeps the original cause.
 */
package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.Service
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.system.Os
import android.system.StructStat
import android.text.TextUtils
import androidx.work.impl.foreground.SystemForegroundService
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

open class RoomFactory {
    /**
     * None of the constructors keeps its argument; the no-argument one only delegates with a fresh
     * DefaultConfig.
     */
    constructor(config: DefaultConfig)

    constructor(bs: ByteArray)

    constructor(cs: CharArray)

    constructor() : this(DefaultConfig())

    suspend fun runSteps(list: List<*>, updater: DataStoreUpdater) {
        val cleanups: MutableList<EventFilter> = ArrayList()
        // The cleanups list is handed to StepRequest and read only after updateData returns; if
        // updateData throws, that exception propagates and no cleanup runs.
        updater.updateData(StepRequest(list, cleanups, null))
        val failure = ResultHolder2()
        // Every cleanup runs; the first failure is kept and later ones are added as suppressed.
        for (cleanup: EventFilter in cleanups) {
            try {
                cleanup.invoke()
            } catch (th: Throwable) {
                val first = failure.value as Throwable?
                if (first === null) {
                    failure.value = th
                } else {
                    first.addSuppressed(th)
                }
            }
        }
        // Example: with cleanups A, B and C where A and C throw, B still runs and A's throwable is
        // thrown carrying C's as suppressed.
        val error = failure.value as Throwable?
        if (error != null) throw error
    }

    open fun getDelegate(): DefaultConfig? {
        throw NullPointerException()
    }

    open fun onConfigure(callback: Callback) {
    }

    open fun onEvent(callback: Callback) {}

    open fun onStateChange(event: Event) {}
    companion object {
        @JvmStatic
        fun registerFactory(factory: FactoryProvider, map: HashMap<String, FactoryProvider>) {
            // checkArgument receives false when this ID is already mapped, with the ID as the
            // message argument; the factory is stored only after that check.
            val id = factory.idFor(FactoryKey.ALLOWED)
            Preconditions3.checkArgument(!map.containsKey(id),"There is already a factory registered for the ID %s", id)
            map[id] = factory
        }

        @JvmStatic
        fun copyWithIndex(spec: TaskSpec, index: Int): IndexedTask {
            // Only id and generation come from spec; index comes from the caller.
            return IndexedTask(spec.id, spec.generation, index)
        }
        @JvmStatic
        fun newBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder<*> {
            // A null or empty name is rejected first, then the exact string :memory:; any other
            // name goes to DatabaseBuilder.
            return if (OptionalUtils.isNullOrEmpty(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else if (name == ":memory:") {
                throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else DatabaseBuilder(context, klass, name)
        }

        /** Room.databaseBuilder under the name the app component calls. */
        @JvmStatic
        fun databaseBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder<*> = newBuilder(context, klass, name)

        @JvmStatic
        fun startForegroundSafely(service: Service, id: Int, notification: Notification, type: Int) {
            try {
                // ForegroundServiceStartNotAllowedException exists from Android 12 (API 31); both
                // it and SecurityException are logged under SystemForegroundService.TAG and
                // swallowed, so the caller cannot tell the service did not reach the foreground.
                service.startForeground(id, notification, type)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Logger2.get().error(SystemForegroundService.TAG, e)
            } catch (e2: SecurityException) {
                Logger2.get().error(SystemForegroundService.TAG, e2)
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                // The message is formatted only when the check fails, so a format and argument
                // mismatch surfaces only then.
                throw IllegalArgumentException(String.format(format, *args))
            }
        }

        @JvmStatic
        fun uriToFile(uri: Uri): File {
            if (uri.getScheme() != "file") {
                throw InvalidUriException("Scheme must be 'file'")
            } else if (!TextUtils.isEmpty(uri.getQuery())) {
                throw InvalidUriException("Did not expect uri to have query");
            } else if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw InvalidUriException("Did not expect uri to have authority");
            }
            return File(uri.getPath());
        }

        @JvmStatic
        fun appendFragment(builder: Uri.Builder, fragment: FragmentData): Uri? {
            // encodedFragment takes the UriEncoder output as already encoded, so Uri.Builder does
            // not encode it again.
            return builder.encodedFragment(UriEncoder.encode(fragment.serialize())).build();
        }

        @JvmStatic
        fun setPath(file: File, builder: Uri.Builder) {
            // path() percent-encodes the absolute path, and getPath decodes it, so uriToFile gets
            // the same path back.
            builder.path(file.absolutePath)
        }

        @JvmStatic
        fun getFilesDirWithRetry(context: Context): File {
            val filesDir = context.filesDir
            if (filesDir == null) {
                // The files dir can be briefly unavailable; try once more after a short pause.
                SystemClock.sleep(100L)
                // The pause blocks the calling thread for 100 ms; a second null ends in
                // IllegalStateException, never a null return.
                val retried = context.filesDir
                if (retried == null) {
                    throw IllegalStateException("getFilesDir returned null twice.")
                }
                return retried
            }
            return filesDir
        }

        @JvmStatic
        fun readRawResourceText(context: Context, name: String, offset: Long, maxLength: Int): String? {
            return try {
                val resources = context.applicationContext.getResources()
                // The name is looked up among raw resources of the package that owns the given
                // resource id, so it must match a raw resource name.
                val stream = resources.openRawResource(resources.getIdentifier(name, "raw", resources.getResourcePackageName(2131361915)))
                val buffer = ByteArray(1024)
                val byteArrayOutputStream = ByteArrayOutputStream()
                stream.skip(offset)
                var remaining = maxLength
                // Zero or less means no limit. Example: maxLength 3000 reads chunks of 1024, 1024
                // and 952 bytes; a 500-byte resource gives one read of 500, then -1 ends the loop.
                if (remaining <= 0) {
                    remaining = Int.MAX_VALUE
                }
                while (remaining > 0) {
                    val read = stream.read(buffer, 0, Math.min(remaining, 1024))
                    if (read == -1) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                    remaining -= read
                }
                stream.close()
                try {
                    // Decoding happens only after the whole range is buffered, so a multi-byte
                    // character split across chunks still decodes correctly.
                    byteArrayOutputStream.toString("UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException("Unsupported encoding UTF8. This should always be supported.", e)
                }
            } catch (e2: IOException) {
                // IOExceptions from skipping, reading or closing are wrapped here.
                throw RuntimeException("Failed to read license or metadata text.", e2)
            }
        }

        private fun buildFileErrorMessage(file: File, cause: IOException, protoName: String): IOException {
            var message = "Inoperable file:"
            // If canonicalPath throws, message keeps the bare prefix and ends as Inoperable file:
            // failed; Locale.US keeps digits in ASCII form.
            try {
                message = "Inoperable file:" + String.format(Locale.US, " canonical[%s] freeSpace[%d] protoName[%s]",
                    file.canonicalPath,
                    file.freeSpace,
                    protoName
                )
                try {
                    // Any stat failure only leaves out the mode; st_mode is printed with %d, so it
                    // appears in decimal, not octal.
                    val stat: StructStat = Os.stat(file.canonicalPath)
                    message += String.format(
                        Locale.US, " mode[%d]",
                        stat.st_mode
                    )
                } catch (unused: java.lang.Exception) {
                    // The mode is optional detail; the message stays usable without it.
                }
            } catch (unused: IOException) {
                message += " failed"
            }
            return IOException(message, cause)
        }

        @JvmStatic
        fun diagnoseFileError(components: ComponentSet, uri: Uri, cause: IOException, protoName: String): IOException {
            val file: File
            // The URI is converted with a FileOptions whose enabled flag is set; if convert throws
            // IOException, the result only wraps cause, with no file details.
            try {
                val options = FileOptions()
                options.enabled = true
                file = components.convert(uri, options) as File
            } catch (unused: IOException) {
                return IOException(cause)
            }
            // Every branch builds the same error after probing the file's state.
            return if (file.exists()) {
                if (file.isFile()) {
                    if (file.canRead()) {
                        if (file.canWrite()) {
                            buildParentError(file, cause, protoName)
                        } else {
                            buildParentError(file, cause, protoName)
                        }
                    } else if (file.canWrite()) {
                        buildParentError(file, cause, protoName)
                    } else {
                        buildParentError(file, cause, protoName)
                    }
                } else if (file.canRead()) {
                    if (file.canWrite()) {
                        buildParentError(file, cause, protoName)
                    } else {
                        buildParentError(file, cause, protoName)
                    }
                } else if (file.canWrite()) {
                    buildParentError(file, cause, protoName)
                } else {
                    buildParentError(file, cause, protoName)
                }
            } else {
                buildParentError(file, cause, protoName)
            }
        }

        private fun buildParentError(file: File, cause: IOException, protoName: String): IOException {
            // A file without a parent goes straight to buildFileErrorMessage; as in
            // diagnoseFileError, each branch below yields that same message whatever the parent's
            // state.
            val parentFile = file.parentFile
                ?: return buildFileErrorMessage(file, cause, protoName)
            return if (parentFile!!.exists()) {
                if (parentFile!!.isDirectory()) {
                    if (parentFile!!.canRead()) {
                        if (parentFile!!.canWrite()) {
                            buildFileErrorMessage(file, cause, protoName)
                        } else {
                            buildFileErrorMessage(file, cause, protoName)
                        }
                    } else if (parentFile!!.canWrite()) {
                        buildFileErrorMessage(file, cause, protoName)
                    } else {
                        buildFileErrorMessage(file, cause, protoName)
                    }
                } else if (parentFile!!.canRead()) {
                    if (parentFile!!.canWrite()) {
                        buildFileErrorMessage(file, cause, protoName)
                    } else {
                        buildFileErrorMessage(file, cause, protoName)
                    }
                } else if (parentFile!!.canWrite()) {
                    buildFileErrorMessage(file, cause, protoName)
                } else {
                    buildFileErrorMessage(file, cause, protoName)
                }
            } else {
                buildFileErrorMessage(file, cause, protoName)
            }
        }


    }
}
