package unnamed;

import java.time.Instant;

/**
 * One SMS message as the SMS features give it to the scanners: when it was received or sent, its
 * text, and the other party's address.
 */
public class InstalledPackage {
    public final Instant timestamp;
    public final String text;
    public final String address;

    public InstalledPackage(Instant timestamp, String text, String address) {
        this.timestamp = timestamp;
        this.text = text;
        // A null address becomes empty, so address is never null; timestamp and text are kept as
        // given.
        this.address = address == null ? "" : address;
    }
}
