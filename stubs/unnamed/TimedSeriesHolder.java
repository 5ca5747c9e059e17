// Stand-in for Kotlin's TimedValue (a value and its Duration, as a long), whose constructor Java
// cannot call: key is the value, value the duration.
package unnamed;

public final class TimedSeriesHolder {
    public final Object key;
    public final long value;

    public TimedSeriesHolder(Object key, long value) {
        this.key = key;
        this.value = value;
    }
}
