/*
 * Shared entry metadata: INT32 keys defaulting to 0, IntTripleMessage message values.
 */
package unnamed;

final class IntToTripleAltEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.INT32, Integer.valueOf(0), FieldType.MESSAGE, IntTripleMessage.DEFAULT_INSTANCE);
}
