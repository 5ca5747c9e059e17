package unnamed;

/**
 * A classifier's version number (its checksum), kept as an unsigned 32-bit value: callers widen
 * it with {@code value & 0xffffffffL}.
 */
public class DateValue implements Comparable<DateValue> {
    public final int value;

    public DateValue(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(DateValue other) {
        // Unsigned order: 0xFFFFFFFF, which is -1 as an int, sorts after 1 and prints as
        // 4294967295.
        return Integer.compareUnsigned(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateValue && ((DateValue) other).value == value;
    }

    @Override
    public int hashCode() {
        // The raw int, which agrees with equals.
        return value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
