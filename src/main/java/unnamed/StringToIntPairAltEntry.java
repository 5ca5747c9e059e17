/*
 * Shared entry metadata: STRING keys defaulting to "", IntPairMessageAlt message values.
 */
package unnamed;

final class StringToIntPairAltEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.STRING, "", FieldType.MESSAGE, IntPairMessageAlt.DEFAULT_INSTANCE);
}
