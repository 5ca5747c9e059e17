package unnamed;

/** Reads the SMS inbox for the messaging classifier, through the shared SMS source. */
public final class SmsMessageReader {
    /**
     * Reads go through this shared source, with its permission check and lookback.
     */
    public final SmsDataSource source;

    public SmsMessageReader(SmsDataSource source) {
        this.source = source;
    }
}
