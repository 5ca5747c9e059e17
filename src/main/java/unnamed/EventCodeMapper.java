/*
 * Translates each EventCode constant into its matching CountType constant, as a
 * java.util.function.Function whose single shared instance lives in EventCodeMapperHolder. apply
 * chooses the result by the input's ordinal, so each case number follows where a constant sits in
 * the EventCode declaration, not any number the constant may carry. Any ordinal without a case is
 * rejected with an exception, not mapped to a fallback.
 */
package unnamed;

import java.util.function.Function;

final class EventCodeMapper implements Function {
    public EventCodeMapper() {
    }

    /**
     * Uses the interface default, so the combined function runs apply on its input first and then
     * passes that result to after.
     */
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object obj) {
        // A null input makes the ordinal() call throw NullPointerException before any case is
        // tried, and an input that is not an EventCode fails the cast with ClassCastException.
        var result = switch (((EventCode) obj).ordinal()) {
            // Case numbers are EventCode ordinals: for example, an input with ordinal 9 yields
            // PCC_SETTINGS_OPENED. Adding, removing or reordering EventCode constants shifts every
            // match after the change unless these cases are updated too.
            case 0 -> CountType.UNKNOWN_COUNT;
            case 1 -> CountType.PCS_HTTP_DOWNLOAD_SUCCESS;
            case 2 -> CountType.PCS_HTTP_DOWNLOAD_FAILURE;
            case 3 -> CountType.PCS_INPROCESS_HTTP_DOWNLOAD_SUCCESS;
            case 4 -> CountType.PCS_INPROCESS_HTTP_DOWNLOAD_FAILURE;
            case 5 -> CountType.PCS_PIR_DOWNLOAD_SUCCESS;
            case 6 -> CountType.PCS_PIR_DOWNLOAD_FAILURE;
            case 7 -> CountType.PCS_INPROCESS_PIR_DOWNLOAD_SUCCESS;
            case 8 -> CountType.PCS_INPROCESS_PIR_DOWNLOAD_FAILURE;
            case 9 -> CountType.PCC_SETTINGS_OPENED;
            case 10 -> CountType.PCS_NETWORK_USAGE_LOG_ACTIVITY_ENABLED;
            case 11 -> CountType.PCS_NETWORK_USAGE_LOG_OPTED_OUT;
            case 12 -> CountType.PCS_NETWORK_USAGE_LOG_OPTED_IN;
            case 13 -> CountType.PCS_NETWORK_USAGE_LOG_OPENED;
            case 14 -> CountType.PCS_NETWORK_USAGE_LOG_ITEM_INSPECTED;
            case 15 -> CountType.PCS_NETWORK_USAGE_LOG_NO_ITEM_INSPECTED;
            case 16 -> CountType.PCS_NETWORK_USAGE_LOG_POLICY_INSPECTED;
            case 17 -> CountType.PCS_NETWORK_USAGE_LOG_UNRECOGNISED_REQUEST;
            case 18 -> CountType.PCC_ATTESTATION_MEASUREMENT_REQUEST;
            case 19 -> CountType.PCC_ATTESTATION_RECORD_GENERATED;
            case 20 -> CountType.PCS_TRAINING_STATS_UNAVAILABLE_EXCEPTION;
            case 21 -> CountType.PCS_TRAINING_STATS_QUERY_EXCEPTION;
            case 22 -> CountType.PCS_TRAINING_STATS_QUERY_SUCCESS;
            case 23 -> CountType.PCS_TRAINING_STATS_ATTEMPTED;
            case 24 -> CountType.PCS_TRAINING_STATS_EXCEPTION_NO_CONFIGS_FOUND;
            case 25 -> CountType.PCS_TRAINING_STATS_EXCEPTION_NO_MATCHING_RESTRICTED_CONFIGS;
            case 26 -> CountType.PCS_TRAINING_STATS_EXCEPTION_AMBIGUOUS_CONFIG_KEY;
            case 27 -> CountType.PCS_TRAINING_STATS_EXCEPTION_INCONSISTENT_ROW_SIZES;
            case 28 -> CountType.PCS_TRAINING_STATS_EXCEPTION_UNKNOWN;
            case 29 -> CountType.PCS_TRAINING_BINDER_DIED;
            case 30 -> CountType.PCS_TRAINING_BINDER_NULL;
            case 31 -> CountType.PCS_TRAINING_BINDER_SERVICE_DISCONNECTED;
            case 32 -> CountType.PCS_TRAINING_BINDER_SERVICE_CONNECTED;
            case 33 -> CountType.PCS_PRIVATE_INFERENCE_REQUEST_SUCCESS;
            case 34 -> CountType.PCS_PRIVATE_INFERENCE_REQUEST_FAILURE;
            case 35 -> CountType.PCS_PI_PSI_MEMORY_GENERATION_SUCCESS;
            case 36 -> CountType.PCS_PI_PSI_MEMORY_GENERATION_FAILURE;
            case 37 -> CountType.PCS_PI_COLLABORATIVE_LISTENING_CLASSIFICATION_SUCCESS;
            case 38 -> CountType.PCS_PI_COLLABORATIVE_LISTENING_CLASSIFICATION_FAILURE;
            case 39 -> CountType.PCS_PI_COLLABORATIVE_LISTENING_TRANSCRIPTION_SUCCESS;
            case 40 -> CountType.PCS_PI_COLLABORATIVE_LISTENING_TRANSCRIPTION_FAILURE;
            case 41 -> CountType.PCS_PI_RECORDER_TRANSCRIPT_SUMMARIZATION_SUCCESS;
            case 42 -> CountType.PCS_PI_RECORDER_TRANSCRIPT_SUMMARIZATION_FAILURE;
            // Any ordinal above 42 ends up here, and the message ends with the input's string
            // form, so the log shows which constant had no match.
            default -> throw new IllegalArgumentException("unknown enum value: " + String.valueOf(String.valueOf(obj)));
        };
        return result;
    }

    /**
     * Uses the interface default, so the combined function runs before first and hands its output
     * to apply.
     */
    public final Function compose(Function before) {
        return Function.super.compose(before);
    }
}
