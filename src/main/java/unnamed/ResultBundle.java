/*
 * Holds names, an ErrorResult header and entries, plus optional extras text that only the
 * four-argument constructor fills. equals and hashCode cover names, header and entries only, so
 * bundles that differ just in extras are equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ResultBundle extends KeyEncoder {
    public final List names;
    public final ErrorResult header;
    public final List entries;
    /** The text the model output carries besides its results (DataHelpers.parseSnapshot); not compared. */
    public final String extras;

    /**
     * Leaves extras null. The parameter order differs from the other constructor, which takes the
     * header first and names last.
     */
    public ResultBundle(List names, ErrorResult errorOr, List entries) {
        super(null);
        this.names = names;
        this.header = errorOr;
        this.entries = entries;
        this.extras = null;
    }

    /** As DataHelpers.parseSnapshot reads a model output: verdict, text, measurements, observations. */
    public ResultBundle(ErrorResult errorOr, String extras, List entries, List names) {
        super(null);
        this.names = names;
        this.header = errorOr;
        this.entries = entries;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultBundle)) {
            return false;
        }
        ResultBundle bundle = (ResultBundle) obj;
        if (!CollectionUtils2.equal(names, bundle.names)) {
            return false;
        }
        if (!CollectionUtils2.equal(header, bundle.header)) {
            return false;
        }
        if (!CollectionUtils2.equal(entries, bundle.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines names, header and entries with multiplier 31, matching the three fields that
        // equals compares.
        return (((names.hashCode() * 31) + header.hashCode()) * 31) + entries.hashCode();
    }
}
