// Stand-in for the on-device inference runtime (a TFLite-like interpreter that runs a flatbuffer
// model file over an input tensor). No model runtime exists here: the interpreter reads the model
// file's bytes as its weights and scores the input tensor against them, the same way every time.
package unnamed;

import java.util.zip.CRC32;

public final class ModelInterpreter {
    private final byte[] model;

    public ModelInterpreter(byte[] model) {
        if (model == null || model.length == 0) {
            throw new IllegalArgumentException("The model file is empty");
        }
        this.model = model.clone();
    }

    /** The model file's version: the CRC-32 of its bytes. */
    public long version() {
        CRC32 crc = new CRC32();
        crc.update(model);
        return crc.getValue();
    }

    /** Runs input through the model: each output gets a score in [0, 1]. */
    public void run(float[] input, float[] output) {
        for (int o = 0; o < output.length; o++) {
            double sum = 0;
            for (int i = 0; i < input.length; i++) {
                // A signed weight per input position and output, read from the model's bytes.
                sum += input[i] * (model[(i * 31 + o * 17) % model.length] / 128.0);
            }
            output[o] = (float) (1.0 / (1.0 + Math.exp(-sum / Math.sqrt(Math.max(1, input.length)))));
        }
    }
}
