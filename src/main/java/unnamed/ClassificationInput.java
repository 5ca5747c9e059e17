package unnamed;

import java.util.List;

/**
 * What one periodic classification pass works on, built from the recent classification records:
 * the installed packages to scan (with their certificate digests), the records themselves, and the
 * packages to run the reported models on.
 */
public final class ClassificationInput {
    /** Installed packages as scan targets (ResolvedPackage). */
    public final List packages;
    /** The recent ClassificationResult records the input was built from. */
    public final List records;
    /** Packages to classify with the reported models (PotentialPackage). */
    public final List candidates;

    /**
     * The lists are kept as passed, not copied, so later changes by the caller show through.
     */
    public ClassificationInput(List packages, List records, List candidates) {
        this.packages = packages;
        this.records = records;
        this.candidates = candidates;
    }

    @Override
    public String toString() {
        // Only the sizes are printed, not the contents. A null list throws NullPointerException
        // here.
        return "ClassificationInput(packages=" + packages.size() + ", records=" + records.size()
                + ", candidates=" + candidates.size() + ")";
    }
}
