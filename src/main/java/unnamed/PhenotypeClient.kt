package unnamed

import android.util.Log

/**
 * Reports the life of a Safety Center warning (created, shown, resolved) as a metrics event. The
 * events go to the log under the "OdadWarnings" tag.
 */
object PhenotypeClient {
    private const val TAG = "OdadWarnings"

    @JvmStatic
    fun logWarningCreated(modelId: Number, modelVersion: Number, odadVersion: Number) {
        // Log.i writes only to the device log, and nothing here sends the event anywhere else.
        Log.i(TAG, "created model=$modelId modelVersion=$modelVersion odadVersion=$odadVersion")
    }

    @JvmStatic
    fun logWarningShown(
        modelId: Number,
        modelVersion: Number,
        odadVersion: Number,
        userDismissed: Boolean,
        newIssue: Boolean,
        source: Any?,
        warningVersion: Number,
    ) {
        // source is printed through its string form, so a null source shows as "null".
        Log.i(
            TAG,
            "shown model=$modelId modelVersion=$modelVersion odadVersion=$odadVersion " +
                "dismissed=$userDismissed new=$newIssue source=$source warningVersion=$warningVersion",
        )
    }

    @JvmStatic
    fun logWarningResolved(
        modelId: Number,
        modelVersion: Number,
        odadVersion: Number,
        resolutionType: Number,
        source: Any?,
        warningVersion: Number,
    ) {
        // The resolution code is printed as a raw number, and its meaning is not spelled out here.
        Log.i(
            TAG,
            "resolved model=$modelId modelVersion=$modelVersion odadVersion=$odadVersion " +
                "resolution=$resolutionType source=$source warningVersion=$warningVersion",
        )
    }
}
