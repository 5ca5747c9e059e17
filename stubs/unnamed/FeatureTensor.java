// Stand-in for TensorFlow Lite's TensorBuffer (float32): a shape and the little-endian float data.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FeatureTensor {
    public int[] shape;
    public ByteBuffer buffer;

    public FeatureTensor(int[] shape, float[] values) {
        this.shape = shape.clone();
        checkShape();
        if (values.length != flatSize(shape)) {
            throw new IllegalArgumentException("The size of the array does not match the shape");
        }
        buffer = ByteBuffer.allocate(values.length * 4).order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(values);
    }

    public static int flatSize(int[] shape) {
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        return size;
    }

    public void checkShape() {
        for (int dim : shape) {
            if (dim < 0) {
                throw new IllegalArgumentException("Values in TensorBuffer shape should be non-negative.");
            }
        }
    }

    public float[] getFloatArray() {
        buffer.rewind();
        float[] values = new float[flatSize(shape)];
        buffer.asFloatBuffer().get(values);
        return values;
    }
}
