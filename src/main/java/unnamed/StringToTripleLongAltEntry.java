/*
 * Shared entry metadata: STRING keys defaulting to "", IntTripleLongMessage message values.
 */
package unnamed;

final class StringToTripleLongAltEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.STRING, "", FieldType.MESSAGE, IntTripleLongMessage.DEFAULT_INSTANCE);
}
