package unnamed;

/** An optional on/off feature the metrics worker reports; the component binds none (kind 77). */
public interface FeatureGate {
    /**
     * The value the metrics worker reports for this feature.
     */
    boolean isEnabled();
}
