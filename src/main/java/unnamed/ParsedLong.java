package unnamed;

/** An unsigned 64-bit value parseRole read (Kotlin's ULong as the decompiled code boxes it). */
public final class ParsedLong {
    /**
     * The bits are held as a signed long, so values above Long.MAX_VALUE read as negative.
     */
    public final long value;

    public ParsedLong(long value) {
        this.value = value;
    }
}
