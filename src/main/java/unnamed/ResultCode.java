/*
 * Four result kinds, with RESULT_UNKNOWN at ordinal 0.
 */
package unnamed;

public enum ResultCode {
    RESULT_UNKNOWN,
    RESULT_MODEL_INFERENCE,
    RESULT_BLOCKLIST_PROCESS,
    RESULT_HEURISTIC_SCORE;

    static {
        CollectionUtils2.touch(values());
    }
}
