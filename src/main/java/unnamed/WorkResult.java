/*
 * Immutable success flag handed to an EventFilter when a work coroutine finishes; the no-argument
 * constructor means success.
 */
package unnamed;

public final class WorkResult {
    public final boolean isSuccess;

    public WorkResult(boolean z) {
        this.isSuccess = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkResult)) {
            return false;
        }
        if (this.isSuccess != ((WorkResult) obj).isSuccess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag through HashUtils.j, consistent with equals comparing only
        // isSuccess.
        return HashUtils.j(this.isSuccess);
    }

    @Override
    public final String toString() {
        return "WorkResult(isSuccess=" + this.isSuccess + ")";
    }

    public WorkResult() {
        this(true);
    }
}
