package unnamed;

/** A classification picked from the Moirai results, with the model version it came from (if any). */
public final class MoiraiClassificationData {
    /**
     * Both fields are set once in the constructor, and neither is checked for null here.
     */
    public final ClassificationData classification;
    public final DateValue version;

    public MoiraiClassificationData(ClassificationData classification, DateValue version) {
        this.classification = classification;
        this.version = version;
    }
}
