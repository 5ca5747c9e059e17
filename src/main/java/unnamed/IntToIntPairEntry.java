/*
 * Shared entry metadata: INT32 keys defaulting to 0, IntPairMessage2 message values.
 */
package unnamed;

final class IntToIntPairEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.INT32, Integer.valueOf(0), FieldType.MESSAGE, IntPairMessage2.DEFAULT_INSTANCE);
}
