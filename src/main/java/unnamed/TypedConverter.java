package unnamed;

/** Converts values of one type (an enum, for BuildTypeConverter) to what the caller stores. */
public abstract class TypedConverter {
    public final Class type;

    protected TypedConverter(Class type) {
        this.type = type;
    }

    /**
     * obj is expected to be of type, and each subclass decides the result.
     */
    public abstract Object convert(Object obj);
}
