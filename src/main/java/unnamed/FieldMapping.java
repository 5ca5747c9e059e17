package unnamed;

/**
 * One entry of Writers.handlers: the key number the serialized field is stored under, and the
 * extractor that turns the input message into the message written for that field (null when absent).
 */
public final class FieldMapping {
    public final int number;
    public final EventFilter extractor;

    /**
     * Both values are stored as given; extractor may be null and is not checked.
     */
    public FieldMapping(int number, EventFilter extractor) {
        this.number = number;
        this.extractor = extractor;
    }
}
