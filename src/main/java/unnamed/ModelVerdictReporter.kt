package unnamed

/**
 * Reports model error verdicts and model exceptions as classifier events.
 */
open class ModelVerdictReporter(
    deviceState: AppOpsSettings,
    private val modelService: ClassifierService
) {
    companion object {
        private val logger = Logger.forClassName("bhj")
        /**
         * Lookups rely on ErrorResult equality. The two NOT_AVAILABLE actions differ only by their
         * string and map to codes 2 and 4. mapOf keeps insertion order, which classifyAll follows.
         */
        private val verdictCodes = mapOf(
            null to 5,
            ErrorResult(
                "NOT_AVAILABLE",
                ReviewAction.NOT_AVAILABLE
            ) to 2,
            ErrorResult(
                "NOT_SUPPORTED",
                ReviewAction.NOT_AVAILABLE
            ) to 4,
            ErrorResult(null) to 3
        )
    }

    suspend fun handleException(
        e: Exception,
        classifier: String? = null,
        checksum: DateValue? = null
    ) {
        // Any exception other than ModelException is ignored without recording.
        if (e !is ModelException) return

        val classifierId = if (classifier == null) null else WestworldClassifierId(
            classifier,
            checksum
        )
        // Each error code, by its position, maps to one classifier event code
        when (e.errorCode - 1) {
            0 -> {}
            1 -> modelService.recordEvent(WestworldClassifierErrorId(1))
            2 -> modelService.recordEvent(WestworldClassifierErrorId(10))
            3 -> modelService.recordEvent(WestworldClassifierErrorId(11, classifierId))
            4 -> modelService.recordEvent(WestworldClassifierErrorId(12, classifierId))
            5 -> modelService.recordEvent(WestworldClassifierErrorId(13, classifierId))
            6 -> modelService.recordEvent(WestworldClassifierErrorId(14, classifierId))
            7 -> modelService.recordEvent(WestworldClassifierErrorId(15, classifierId))
            8 -> modelService.recordEvent(WestworldClassifierErrorId(17))
            9 -> modelService.recordEvent(WestworldClassifierErrorId(18))
            10 -> modelService.recordEvent(WestworldClassifierErrorId(16))
            11 -> modelService.recordEvent(WestworldClassifierErrorId(23))
            12 -> modelService.recordEvent(WestworldClassifierErrorId(24))
            13 -> modelService.recordEvent(WestworldClassifierErrorId(25))
            14 -> modelService.recordEvent(WestworldClassifierErrorId(26))
            15 -> modelService.recordEvent(WestworldClassifierErrorId(27))
            16 -> modelService.recordEvent(WestworldClassifierErrorId(28))
            17 -> modelService.recordEvent(WestworldClassifierErrorId(29))
            18 -> modelService.recordEvent(WestworldClassifierErrorId(30))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Counts and reports, for each known error verdict, how often it occurs
     * in the given list, and logs the verdicts that occur.
     *
     * @param errorVerdicts the verdicts returned by the model.
     */
    suspend fun classifyAll(classifier: String, errorVerdicts: List<ErrorResult?>) {
        // Verdicts that are not keys are never counted. For example, [null, null,
        // ErrorResult(null)] records count 2 under code 5 and count 1 under code 3.
        for (errorVerdict in verdictCodes.keys) {
            // countErrors records the event itself, so each key is reported at most once per call.
            val errorCount = countErrors(classifier, errorVerdict, errorVerdicts)
            if (errorCount <= 0) continue
            logger.atSevere().withLogSiteId(90)
                .log("Moirai model: %s got: %s error verdicts: %s", classifier, errorCount, errorVerdict)
        }
    }

    /**
     * Reports the number of times a verdict occurred.
     *
     * Reporting is only done if `numErrors` is not 0 and the verdict has a code.
     *
     * @param classifier the name of the verdict.
     *
     * @param verdict the given verdict.
     *
     * @param numErrors the number of errors.
     */
    suspend fun reportVerdict(
        classifier: String,
        verdict: ErrorResult?,
        numErrors: Int
    ) {
        if (numErrors == 0) return

        // A verdict without a code records nothing.
        val errorVerdictCode = verdictCodes[verdict] ?: return

        // Verdict counts are always recorded with a null checksum.
        val classifierId = WestworldClassifierId(classifier, null)

        val errorId = WestworldClassifierErrorId(
            errorVerdictCode,
            classifierId
        )

        val counterMessage = intPairMessage { count = numErrors }

        modelService.recordEvent(errorId, counterMessage)
    }

    /**
     * Returns the number of times a specific result has been reported.
     *
     * @param classifier the name of the verdict.
     *
     * @param verdict the ErrorResult to check for.
     *
     */
    suspend fun countErrors(
        classifier: String,
        verdict: ErrorResult?,
        errorVerdicts: List<ErrorResult?>
    ): Int {
        var verdictCount = 0
        for (currentVerdict in errorVerdicts) {
            if (currentVerdict == verdict) {
                verdictCount++
                if (verdictCount < 0) throw ArithmeticException("Count overflow has happened.")
            }
        }
        // Counting also records the event, even when called directly rather than from classifyAll.
        reportVerdict(classifier, verdict, verdictCount)
        return verdictCount
    }
}
