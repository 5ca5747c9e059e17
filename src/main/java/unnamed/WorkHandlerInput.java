/*
 * Immutable value pairing a WorkInput with an Intent; equality, hash and string form cover both
 * fields.
 */
package unnamed;

import android.content.Intent;

public final class WorkHandlerInput {
    public final Intent intent;
    public final WorkInput workInput;

    public WorkHandlerInput(WorkInput workInput2, Intent intent2) {
        this.workInput = workInput2;
        this.intent = intent2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkHandlerInput)) {
            return false;
        }
        WorkHandlerInput workHandlerInput = (WorkHandlerInput) obj;
        // Field equality is delegated to fwx.ar for both parts, so two inputs are equal only when
        // fwx.ar accepts both pairs.
        if (!fwx.ar(this.workInput, workHandlerInput.workInput) || !fwx.ar(this.intent, workHandlerInput.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null workInput or intent makes hashCode throw.
        return (this.workInput.hashCode() * 31) + this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkHandlerInput(workInput=" + this.workInput + ", intent=" + this.intent + ")";
    }
}
