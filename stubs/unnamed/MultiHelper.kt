// Stand-in for an R8-merged AndroidX helper (androidx.emoji2's EmojiTextViewHelper, the saved-state
// registry's helper) and Guava's Futures.getDone as a suspend call: delegate is the helper's
// worker; awaitValue waits for a future's value off the calling thread.
package unnamed

import android.widget.TextView
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiHelper {
    val delegate: Any?

    constructor(registry: StateRegistryCore) {
        delegate = registry
    }

    constructor(textView: TextView) {
        delegate = TextFeatureHelper()
    }

    companion object {
        /** The value of a Future once it is done, or the value itself when it is none. */
        @JvmStatic
        suspend fun awaitValue(value: Any?): Any? =
            if (value is Future<*>) withContext(Dispatchers.IO) { value.get() } else value
    }
}
