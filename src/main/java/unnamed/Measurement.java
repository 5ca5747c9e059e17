/*
 * A value type of label, source and score. Equality compares all three, with the score going
 * through Double.compare, so NaN equals NaN but 0.0 and -0.0 differ.
 */
package unnamed;

public final class Measurement extends KeyEncoder {
    public final String label;
    public final String source;
    public final double score;

    public Measurement(String label, String source, double score) {
        super(null);
        this.label = label;
        this.source = source;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measurement)) {
            return false;
        }
        Measurement measurement = (Measurement) obj;
        if (!CollectionUtils2.equal(label, measurement.label)) {
            return false;
        }
        if (!CollectionUtils2.equal(source, measurement.source)) {
            return false;
        }
        if (Double.compare(score, measurement.score) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lx = label.hashCode() * 31;
        int hashCode = lx + source.hashCode();
        // Folds the score's 64 bits by XORing the high half into the low half, as Double.hashCode
        // does. Scores that are equal under Double.compare have equal bits, so equal measurements
        // hash alike.
        long doubleToLongBits = Double.doubleToLongBits(score);
        return (hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }
}
