// Stand-in for AndroidX DataStore's Serializer: the default value, and reading/writing a value as bytes.
package unnamed

import java.io.InputStream
import java.io.OutputStream

interface DataSerializer {
    val defaultValue: Any?

    fun readFrom(input: InputStream): Any?

    fun writeTo(value: Any?, output: OutputStream)
}
