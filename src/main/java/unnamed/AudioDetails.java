/*
 * Holds the audio manager's allowed capture policy, mode, microphone-mute flag and microphone
 * list, compared field by field with the list passed to fwx.ar last.
 */
package unnamed;

import java.util.List;

public final class AudioDetails {
    public final int allowedCapturePolicy;

    public final int mode;

    public final boolean microphoneMuted;

    public final List microphones;

    public AudioDetails(int allowedCapturePolicy, int mode, boolean microphoneMuted, List microphones) {
        // microphones must be non-null; getClass throws NullPointerException on null.
        microphones.getClass();
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.mode = mode;
        this.microphoneMuted = microphoneMuted;
        this.microphones = microphones;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioDetails)) {
            return false;
        } else {
            AudioDetails details = (AudioDetails) other;
            if (allowedCapturePolicy != details.allowedCapturePolicy) {
                return false;
            } else if (mode != details.mode) {
                return false;
            } else if (microphoneMuted != details.microphoneMuted) {
                return false;
            } else {
                return fwx.ar(microphones, details.microphones);
            }
        }
    }

    @Override
    public final int hashCode() {
        int policyHash = allowedCapturePolicy * 31;
        int modeValue = mode;
        int microphonesHash = microphones.hashCode();
        boolean muted = microphoneMuted;
        int mutedHash = HashUtils.booleanHashCode(muted);
        // Each field joins by times 31 plus the next: for policy 1, mode 2 and mute hash m the
        // value is ((1*31+2)*31+m)*31 plus the list hash, that is (1023+m)*31 plus the list hash,
        // in wrapping int arithmetic.
        return ((policyHash + modeValue) * 31 + mutedHash) * 31 + microphonesHash;
    }

    @Override
    public final String toString() {
        return "AudioDetails(allowedCapturePolicy=" + allowedCapturePolicy + ", mode=" + mode + ", microphoneMuted=" + microphoneMuted + ", microphones=" + microphones + ")";
    }
}
