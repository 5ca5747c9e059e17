/*
 * Parcelable value holding a collection name, selection criteria, a count and two optional byte
 * arrays. The constructor checks the required fields, and equals and hashCode compare arrays by
 * content. writeToParcel writes the fields under ids 1 to 5, which QueryCriteriaCreator reads
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Parcelable holding a collection name, selection criteria and related data. */
public final class QueryCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new QueryCriteriaCreator();

    public final byte[] secondBlob;

    public final String collectionName;

    public final byte[] selectionCriteria;

    public final int count;

    public final byte[] firstBlob;

    public QueryCriteria(
            String collectionName,
            byte[] selectionCriteria,
            int count,
            byte[] firstBlob,
            byte[] secondBlob
    ) {
        // The name must be non-empty and the selection criteria non-null; count and both blobs
        // accept any value, including null for the blobs.
        boolean notNull = !Preconditions3.isNullOrEmpty(collectionName);
        boolean valid = notNull && selectionCriteria != null;
        Preconditions3.checkArgument(valid, "Collection name cannot be null or empty. " + "Selection criteria cannot be null.");
        this.collectionName = collectionName;
        this.selectionCriteria = selectionCriteria;
        this.count = count;
        this.firstBlob = firstBlob;
        this.secondBlob = secondBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QueryCriteria)) {
            return false;
        } else {
            QueryCriteria other = (QueryCriteria) obj;
            // Arrays are compared by content with Arrays.equals, so two instances read from
            // separate parcels with the same bytes are equal.
            boolean collectionEquals = this.collectionName.equals(other.collectionName);
            if (collectionEquals && Arrays.equals(this.selectionCriteria, other.selectionCriteria) && this.count == other.count && Arrays.equals(this.firstBlob, other.firstBlob) && Arrays.equals(this.secondBlob, other.secondBlob)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Content hashes of the arrays keep hashCode consistent with the content-based equals.
        return Arrays.hashCode(new Object[]{collectionName, Arrays.hashCode(selectionCriteria), count, Arrays.hashCode(firstBlob), Arrays.hashCode(secondBlob)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header opened here is closed after the fields using the returned position, and the
        // field ids must match the creator's switch.
        int size = ParcelHelper.startObjectHeader(dest);
        ParcelHelper.writeString(dest, 1, this.collectionName);
        ParcelHelper.writeByteArray(dest, 2, this.selectionCriteria);
        ParcelHelper.writeIntField(dest, 3, this.count);
        ParcelHelper.writeByteArray(dest, 4, this.firstBlob);
        ParcelHelper.writeByteArray(dest, 5, secondBlob);
        ParcelHelper.finishHeader(dest, size);
    }
}
