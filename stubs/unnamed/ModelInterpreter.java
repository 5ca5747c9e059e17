// Stand-in for the on-device inference runtime (a TFLite-like interpreter that runs a flatbuffer
// model file over an input tensor). No model runtime exists here: the interpreter reads the model
// file's bytes (the client's protections) as its weights and scores the input against them, the
// same way every time. answer(model, request) takes the serialized input flatbuffer and answers
// with an output flatbuffer in the schema FlatBufferReader describes, as the runtime's output
// would be; with no model it answers nothing.
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

public final class ModelInterpreter {
    /**
     * The model's outputs: the app-behavior model's heuristic score (PackageScoreClassifier reads
     * msw_1) and the app-op models' (he_1, rep_1).
     */
    static final List<String> OUTPUTS = Arrays.asList("msw_1", "he_1", "rep_1");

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

    /** The model's output for the request (empty when there is no model). */
    public static byte[] answer(byte[] model, byte[] request) {
        if (model.length == 0) {
            return new byte[0];
        }
        ByteBuffer output = new ModelInterpreter(model).run(request, OUTPUTS);
        return Arrays.copyOfRange(output.array(), output.position(), output.limit());
    }

    /**
     * Runs the serialized input (its bytes, each scaled to [0, 1]) and writes the output: per name a
     * measurement (name, model version, score) and an observation (name, version, {name: score}),
     * the verdict SUSPICIOUS with action WARN when a score passes one half (else NONE), and the
     * version as the output's text.
     */
    ByteBuffer run(byte[] input, List<String> names) {
        float[] values = new float[input.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = (input[i] & 0xff) / 255f;
        }
        float[] scores = new float[names.size()];
        run(values, scores);
        String version = String.valueOf(version());
        ByteBuilder builder = new ByteBuilder(256);
        boolean warn = false;
        int[] entries = new int[names.size() * 2];
        for (int i = 0; i < scores.length; i++) {
            warn |= scores[i] > 0.5f;
            int name = builder.createString(names.get(i));
            int unit = builder.createString(version);
            builder.prep(3);
            builder.putDouble(scores[i]);
            builder.slot(2);
            builder.addOffset(1, unit);
            builder.addOffset(0, name);
            entries[2 * i] = entry(builder, 2, builder.offset());
            int key = builder.createString(names.get(i));
            builder.prep(2);
            builder.putFloat(scores[i]);
            builder.slot(1);
            builder.addOffset(0, key);
            int items = HashUtils.createOffsetVector(builder, new int[] {builder.offset()});
            builder.prep(2);
            builder.addOffset(0, items);
            int payload = builder.offset();
            name = builder.createString(names.get(i));
            unit = builder.createString(version);
            builder.prep(4);
            builder.addOffset(2, payload);
            builder.addOffset(1, unit);
            builder.addOffset(0, name);
            entries[2 * i + 1] = entry(builder, 3, builder.offset());
        }
        int vector = HashUtils.createOffsetVector(builder, entries);
        int text = builder.createString(version);
        builder.prep(2);
        builder.addInt(1, warn ? 22 : 1);
        builder.addByte(0, (byte) (warn ? 1 : 0));
        int verdict = builder.offset();
        builder.prep(3);
        builder.addOffset(2, vector);
        builder.addOffset(1, text);
        builder.addOffset(0, verdict);
        return builder.finish(builder.offset());
    }

    private static int entry(ByteBuilder builder, int type, int value) {
        builder.prep(3);
        builder.addOffset(2, value);
        builder.addByte(1, (byte) type);
        return builder.offset();
    }
}
