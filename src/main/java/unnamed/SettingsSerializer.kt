package unnamed

import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the metrics store's CacheRecord; an empty file gives the empty record. */
object SettingsSerializer : DataSerializer {
    override val defaultValue: Any? = CacheRecord.DEFAULT_INSTANCE

    /**
     * Failures from parseFrom propagate to the store that reads the file.
     */
    override fun readFrom(input: InputStream): Any? = Message2.parseFrom(CacheRecord.DEFAULT_INSTANCE, input)

    /**
     * Throws ClassCastException on anything but a CacheRecord.
     */
    override fun writeTo(value: Any?, output: OutputStream) {
        (value as CacheRecord).writeTo(output)
    }
}
