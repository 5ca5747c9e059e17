package unnamed

import java.nio.ByteBuffer

/**
 * The app's OutputConverter (kind 103): reads the model output the protections session answered
 * (the summary of its ClassificationResult2, computed in the VM or in-process) into the model's
 * result bundle. With no output (no protections) the answer is NOT_AVAILABLE, which the result
 * selectors skip.
 */
class ResultConverter : OutputConverter {
    override fun convert(answer: Any?): ResultBundle {
        val output = (answer as? ClassificationResult2)?.summary
        // An answer that is not a ClassificationResult2, a null summary and an empty one all give
        // NOT_AVAILABLE.
        if (output == null || output.isEmpty) {
            return ResultBundle(emptyList<Any?>(), ErrorResult("NOT_AVAILABLE", ReviewAction.NOT_AVAILABLE), emptyList<Any?>())
        }
        // The summary bytes are read as a FlatBuffer from its root, over a copied array.
        return DataHelpers.parseSnapshot(FlatBufferReader.root(ByteBuffer.wrap(output.toByteArray())))
    }
}
