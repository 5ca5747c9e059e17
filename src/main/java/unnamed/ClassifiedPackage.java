package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * Row of the ClassifierExecutionInfo table: a model ran on a package with this digest at
 * timestamp. One row per model and digest.
 */
public final class ClassifiedPackage {
    public final String modelId;
    public final ByteString sha256Digest;
    public final String packageName;
    /**
     * The timestamp takes part in equality, so the same model and digest at two times give unequal
     * objects.
     */
    public final Instant timestamp;

    public ClassifiedPackage(String modelId, ByteString sha256Digest, String packageName, Instant timestamp) {
        this.modelId = modelId;
        this.sha256Digest = sha256Digest;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassifiedPackage)) {
            return false;
        }
        ClassifiedPackage that = (ClassifiedPackage) other;
        // modelId and packageName must not be null, or this throws. The digest and timestamp are
        // compared null-safely.
        return modelId.equals(that.modelId) && Objects.equals(sha256Digest, that.sha256Digest)
                && packageName.equals(that.packageName) && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, so equal objects hash alike.
        return Objects.hash(modelId, sha256Digest, packageName, timestamp);
    }

    @Override
    public String toString() {
        return "ClassifiedPackage(modelId=" + modelId + ", sha256Digest=" + sha256Digest + ", packageName="
                + packageName + ", timestamp=" + timestamp + ")";
    }
}
